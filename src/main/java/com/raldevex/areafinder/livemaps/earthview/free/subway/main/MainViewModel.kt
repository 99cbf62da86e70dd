package com.raldevex.areafinder.livemaps.earthview.free.subway.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.SubwayMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel constructor(private val mainRepository: MainRepository) : ViewModel() {

    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val subwayMapsList = MutableLiveData<SubwayMap>()
    val loadingSubwayMap = MutableLiveData<Boolean>()

    /**
     * A network failure or a body that cannot be parsed lands here and is reported through
     * errorMessage.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Uses postValue so that it can run from the IO-dispatcher exception handler as well as from
     * the main thread. Loading ends on an error too.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loadingSubwayMap.postValue(false)
    }

    fun getSubwayMaps() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loadingSubwayMap.postValue(true)
            val response = mainRepository.getSubwayMaps()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    subwayMapsList.postValue(response.body())
                    loadingSubwayMap.value = false
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
