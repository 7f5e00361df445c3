package com.selrano.descarga.data.remote.services

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** Ad bid links of a bid router (EnvironmentConfiguration.bidLinkRouter). */
interface BidLinkServices {

    @GET("rt/{routerId}")
    suspend fun getBidLinks(
        @Path("routerId") routerId: String,
        @QueryMap params: Map<String, String>,
    ): Response<ResponseBody>
}
