/*
 * Holds a call-to-action's text and URL path.
 */
package com.selrano.descarga.data.entities.uipage

/**
 * Fields default to empty strings but still accept null.
 */
data class HeroTargetEntity(
    val ctaText: String? = "",
    val ctaUrlPath: String? = ""
)
