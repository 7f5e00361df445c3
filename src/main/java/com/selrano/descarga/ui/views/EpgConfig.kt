package com.selrano.descarga.ui.views

/**
 * The platform the guide is drawn for.
 */
data class EpgConfig(
    private val platformIsTV: Boolean,
    private val platformIsTablet: Boolean
) {
    fun isTV(): Boolean = platformIsTV

    fun isTablet(): Boolean = platformIsTablet
}
