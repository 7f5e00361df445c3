/*
 * Plain copy for a module; text defaults to empty but also accepts null.
 */
package com.selrano.descarga.domain.dtos.uipage

data class ContentUiCopyNodeDto(
    val text: String? = ""
)
