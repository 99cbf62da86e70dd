package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data

import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Conversion
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Currency

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import java.math.BigDecimal

/**
 * ExchangeRate-API v6. A failed request answers a non-2xx status with a JSON body carrying
 * "error-type".
 */
interface RetrofitService {
    /**
     * Every supported currency as [code, name] pairs.
     */
    @GET("v6/$API_KEY/codes")
    suspend fun getAllCurrencies(): Response<Currency>

    /**
     * The amount goes into the path through its toString.
     */
    @GET("v6/$API_KEY/pair/{from}/{to}/{amount}")
    suspend fun getConversionRate(
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("amount") amount: BigDecimal
    ): Response<Conversion>

    companion object {
        private const val API_KEY = "YOUR_EXCHANGERATE_API_KEY"

        var retrofitService: RetrofitService? = null

        // Built on the first call only. Later calls return the same instance with the same base
        // URL and converter.
        fun getInstance(): RetrofitService {
            if (retrofitService == null) {
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://v6.exchangerate-api.com/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                retrofitService = retrofit.create(RetrofitService::class.java)
            }
            return retrofitService!!
        }
    }
}
