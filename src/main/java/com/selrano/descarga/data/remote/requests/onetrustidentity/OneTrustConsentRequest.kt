package com.selrano.descarga.data.remote.requests.onetrustidentity

// Body of OneTrustIdentityServices.oneTrustConsent.

data class OneTrustDsDataElements(val advertisingId: String?)

data class CustomPayloadOneTrust(val originCountry: String?, val userAgent: String?)

data class OneTrustPurposes(val transactionId: String?, val status: String?)

data class OneTrustConsentRequest(
    val dsDataElements: OneTrustDsDataElements,
    val customPayloadOneTrust: CustomPayloadOneTrust,
    val purposes: List<OneTrustPurposes>,
    val principalId: String?,
    val dateTime: String?,
    val requestInformation: String?,
    val anonymousConsent: Boolean,
)
