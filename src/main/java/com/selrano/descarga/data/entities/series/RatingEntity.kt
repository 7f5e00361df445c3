/*
 * Every field has a default, so a no-argument instance has empty strings and no sub-values.
 */
package com.selrano.descarga.data.entities.series

data class RatingEntity(
    val ratingValue: String? = "",
    val ratingSubValues: List<String> = emptyList(),
    val ratingSourceLink: String? = ""
)
