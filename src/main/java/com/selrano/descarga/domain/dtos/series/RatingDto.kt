/*
 * A content rating with sub-values and source link; strings default to empty.
 */
package com.selrano.descarga.domain.dtos.series

data class RatingDto(
    val ratingValue: String? = "",
    val ratingSubValues: List<String> = emptyList(),
    val ratingSourceLink: String? = ""
)
