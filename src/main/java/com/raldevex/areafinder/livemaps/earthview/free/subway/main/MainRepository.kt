package com.raldevex.areafinder.livemaps.earthview.free.subway.main

import com.raldevex.areafinder.livemaps.earthview.free.subway.data.RetrofitService
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.SubwayMap
import retrofit2.Response

/**
 * Pass-through to RetrofitService that returns the raw Response, so the caller checks
 * isSuccessful itself.
 */
class MainRepository constructor(private val retrofitService: RetrofitService) {

    suspend fun getSubwayMaps(): Response<SubwayMap> = retrofitService.getSubwayMaps()
}
