/*
 * Forwards the currency-list and conversion requests to the injected RetrofitService and returns
 * its raw Retrofit Response. The caller then inspects success, body and error itself.
 */
package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.main

import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.RetrofitService
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Conversion
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Currency
import retrofit2.Response
import java.math.BigDecimal

class MainRepository constructor(private val retrofitService: RetrofitService) {

    suspend fun getAllCurrencies(): Response<Currency> = retrofitService.getAllCurrencies()

    /**
     * The three arguments are passed on unchanged and in the same order.
     */
    suspend fun getConversionRate(from:String,
                                  to:String,amount: BigDecimal): Response<Conversion> = retrofitService.getConversionRate(from,to,amount)
}
