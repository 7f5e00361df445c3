package com.selrano.descarga.data.remote.services

import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Braze REST user lookup. [apiKey] goes as the Authorization header ("Bearer <key>"). */
interface BrazeApiServices {

    @POST("users/export/ids")
    suspend fun requestBrazeUser(
        @Body body: BrazeApiRequest,
        @Header("Authorization") apiKey: String,
    ): Response<BrazeApiEntity>
}
