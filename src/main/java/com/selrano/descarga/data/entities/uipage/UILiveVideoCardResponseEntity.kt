package com.selrano.descarga.data.entities.uipage

/**
 * One page of a live carousel. Edges may be null where the API returned a null edge, so the list
 * keeps the API's length and order.
 */
data class UILiveVideoCardResponseEntity(
    val carouselId: String = "",
    val totalCount: Int = 0,
    val edges: List<UILiveVideoCardEdgeEntity?> = emptyList()
)
