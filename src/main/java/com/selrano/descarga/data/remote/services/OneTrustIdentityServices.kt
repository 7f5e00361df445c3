package com.selrano.descarga.data.remote.services

import com.selrano.descarga.data.remote.requests.onetrustidentity.OneTrustConsentRequest
import com.selrano.descarga.data.remote.responses.OneTrustConsentResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Consent receipts (base URL ends in /request/v1/). */
interface OneTrustIdentityServices {

    @POST("consentreceipts")
    suspend fun oneTrustConsent(@Body body: OneTrustConsentRequest): Response<OneTrustConsentResponse>
}
