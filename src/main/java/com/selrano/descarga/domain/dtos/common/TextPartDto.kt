package com.selrano.descarga.domain.dtos.common

/**
 * One styled run of copy; a header or description is a list of these, shown in order.
 */
data class TextPartDto(
    val text: String = "",
    val styles: List<TextPartStyleDto> = emptyList()
)
