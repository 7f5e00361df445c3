package com.selrano.descarga.domain.delegates

/**
 * What the OneTrust SDK is started with: the CDN location, the app's domain id and the language.
 */
data class OneTrustConfig(
    val domainUrl: String,
    val domainId: String,
    val languageCode: String
)
