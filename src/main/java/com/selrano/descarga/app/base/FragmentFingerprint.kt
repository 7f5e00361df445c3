package com.selrano.descarga.app.base

/**
 * Names the screen a fragment shows (with the page, video or message it shows, when it has one)
 * for the logs and crash reports.
 */
data class FragmentFingerprint(
    val name: String,
    val urlPath: String? = null,
    val videoId: String? = null,
    val secondaryTitle: String? = null
)
