package com.selrano.descarga.data.remote.services

import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Carrier account lookup (base URL ends in /GetAccountInfoBNG/). */
interface CapiIzziServices {

    @GET("./")
    suspend fun getAccountInfo(@Query("accountId") accountId: String): Response<AccountInfoResponse>
}
