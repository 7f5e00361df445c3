package com.selrano.descarga.data.entities.payments

import com.selrano.descarga.domain.dtos.common.TextPartStyleDto

/**
 * One styled run of copy. Built from the API's text/styles/link; mappers read the same values as
 * [title] and [style].
 */
data class TextPart(
    val text: String = "",
    val styles: List<TextPartStyleDto> = emptyList(),
    val link: String? = ""
) {
    val title: String get() = text
    val style: List<TextPartStyleDto> get() = styles
}
