package com.selrano.descarga.data.remote.responses

/** Body of OneTrustIdentityServices.oneTrustConsent; both fields are set when consent was recorded. */
data class OneTrustConsentResponse(val receipt: String = "", val instantLinkToken: String = "")
