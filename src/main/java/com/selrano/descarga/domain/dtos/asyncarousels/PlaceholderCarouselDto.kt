package com.selrano.descarga.domain.dtos.asyncarousels

/**
 * The row kept in a page for an asynchronously loaded carousel until its items arrive:
 * [carouselIndex] is its position among the page's rows, [isAdded] is set once its load was asked.
 */
data class PlaceholderCarouselDto(
    val carouselId: String,
    val carouselName: String?,
    var carouselIndex: Int = -1,
    var isAdded: Boolean = false
)
