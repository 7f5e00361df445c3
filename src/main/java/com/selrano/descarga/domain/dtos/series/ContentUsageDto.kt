/*
 * Whether the user may download this content; null when not stated.
 */
package com.selrano.descarga.domain.dtos.series

data class ContentUsageDto(
    val userDownloadable: Boolean? = null
)
