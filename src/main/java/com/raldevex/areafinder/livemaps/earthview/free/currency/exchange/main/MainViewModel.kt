/*
 * Runs the two repository requests in coroutines and publishes their results, errors and loading
 * state as LiveData. Each call sets its loading flag and awaits the response on the IO dispatcher.
 * It then switches to the main thread to post the body or call onError. Exceptions thrown inside
 * the coroutines go to a shared handler, which also calls onError.
 */
package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.main

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Conversion
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Currency
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.math.BigDecimal

class MainViewModel constructor(private val mainRepository: MainRepository) : ViewModel() {

    var job: Job? = null
    /**
     * This is the parent of every launched coroutine, so a failure in one does not cancel the
     * other, and onCleared can stop them all.
     */
    private val parentJob = SupervisorJob()
    val errorMessage = MutableLiveData<String>()
    val currencyList = MutableLiveData<Currency>()
    val conversionRate = MutableLiveData<Conversion>()
    /**
     * Receives exceptions thrown in the coroutines, such as failed network calls or an unparsable
     * error body.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loadingCurrency = MutableLiveData<Boolean>()
    val loadingConversion = MutableLiveData<Boolean>()


    /**
     * Clears both loading flags, not only the failing request's. postValue lets this run from any
     * thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loadingCurrency.postValue(false)
        loadingConversion.postValue(false)
    }

    @SuppressLint("LogNotTimber")
    fun getAllCurrencies() {
        // job holds only the latest launch; earlier ones stay reachable through parentJob.
        job= CoroutineScope(Dispatchers.IO +exceptionHandler + parentJob).launch {
            loadingCurrency.postValue(true)
            val response=mainRepository.getAllCurrencies()
            withContext(Dispatchers.Main){
                Log.d("lOGGER", "getAllCurrencies: $response")
                if (response.isSuccessful){
                    currencyList.postValue(response.body())
                    // This already runs on the main thread, so value is set synchronously.
                    loadingCurrency.value=false
                }
                else{
                    // The error body is JSON carrying an "error-type" field
                    val responseError: String? = response.errorBody()?.source()?.buffer()?.snapshot()?.utf8()
                    val jsonObject = JSONObject(responseError)
                    val error = jsonObject.get("error-type").toString()
                    Log.d("responseError", error)
                    onError("Error : $error ")
                }

            }
        }
    }

    fun getConversionRate(from:String,to: String, amount:BigDecimal) {
        job= CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            loadingConversion.postValue(true)
            val response=mainRepository.getConversionRate(from,to,amount)
            withContext(Dispatchers.Main){
                if (response.isSuccessful){
                    conversionRate.postValue(response.body())
                    loadingConversion.value=false
                }
                else{
                    // The error text comes from the HTTP status message rather than from the error
                    // body.
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        parentJob.cancel()
    }
}
