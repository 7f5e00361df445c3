package com.selrano.descarga.domain.features

/** What the app tells the backend about itself in every request's headers. */
interface AppConfiguration {
    val appVersion: String
    val platformName: String
    val platformVersion: String
    val deviceType: String
    val deviceLanguage: String
}
