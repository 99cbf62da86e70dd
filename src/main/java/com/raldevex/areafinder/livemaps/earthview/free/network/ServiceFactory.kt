package com.raldevex.areafinder.livemaps.earthview.free.network

import com.raldevex.areafinder.livemaps.earthview.free.utils.constants.NetworkConstants
import com.raldevex.areafinder.livemaps.earthview.free.utils.model.PlacesResponse

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

/**
 * Builds the Foursquare v2 venues client: Gson for the JSON, RxJava 1 Observables for the calls.
 * The base URL is NetworkConstants.PLACES_BASE_URL unless the system property api.base.url names
 * another (the API stand-in on 127.0.0.1).
 */
class ServiceFactory {

    val baseService: BaseService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", NetworkConstants.PLACES_BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(BaseService::class.java)

    interface BaseService {
        /**
         * Venues of the category within radius metres of ll ("lat,lng"); v is the API version
         * date, yyyyMMdd. The call runs when the Observable is subscribed to.
         */
        @GET("search")
        fun explorePlacesNearby(
            @Query("client_id") clientId: String,
            @Query("client_secret") clientSecret: String,
            @Query("v") v: String,
            @Query("ll") ll: String,
            @Query("radius") radius: Int,
            @Query("categoryId") categoryId: String?
        ): Observable<Response<PlacesResponse>>
    }
}
