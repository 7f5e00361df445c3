package com.selrano.descarga.presentation.models.video

import java.io.Serializable

/** What the ad requests of a video item carry: ad unit, targeting key values and the app's ids. */
data class AdvertisingMetadata(
    val deviceAdvertisementId: String = "",
    val adUnit: String? = null,
    val keyValues: List<Pair<String, String>> = listOf(),
    val adConfiguration: Serializable? = null,
    val appVersion: String = "",
    val breakCount: String = "",
    val adsInstallId: String = "",
    val sessionId: String? = null,
    val bidRouter: String = ""
) : Serializable
