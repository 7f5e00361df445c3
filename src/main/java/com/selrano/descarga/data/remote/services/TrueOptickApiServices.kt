package com.selrano.descarga.data.remote.services

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Advertising-id sync; the caller reads only the status message. */
interface TrueOptickApiServices {

    /** [ifaType] is "afai" (Fire TV) or "aaid"; [ifaLmt] is "1" or "0". */
    @GET("api/v1/ifa")
    suspend fun truoptikRequest(
        @Query("ifa") adId: String,
        @Query("ifa_type") ifaType: String,
        @Query("lmt") ifaLmt: String,
    ): Response<ResponseBody>
}
