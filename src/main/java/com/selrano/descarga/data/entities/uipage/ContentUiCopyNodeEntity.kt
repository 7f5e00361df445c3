/*
 * Carries one text value of page copy, empty by default.
 */
package com.selrano.descarga.data.entities.uipage

data class ContentUiCopyNodeEntity(
    val text: String? = "",
)
