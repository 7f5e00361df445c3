package com.selrano.descarga.presentation.models.video

/** The app as analytics names it. */
data class AppInfo(
    val appName: String,
    val version: String
)
