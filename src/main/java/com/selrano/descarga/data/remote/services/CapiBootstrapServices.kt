package com.selrano.descarga.data.remote.services

import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse

import retrofit2.Response
import retrofit2.http.GET

/** Bootstrap documents of the live features. */
interface CapiBootstrapServices {

    @GET("live/live-control.json")
    suspend fun getLiveControl(): Response<LiveControlResponse>

    @GET("live/takeover.json")
    suspend fun getTakeOver(): Response<TakeOverResponse>
}
