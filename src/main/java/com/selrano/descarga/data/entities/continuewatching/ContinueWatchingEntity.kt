/*
 * Holds one page of a continue-watching carousel, with its edges, total count and paging info.
 */
package com.selrano.descarga.data.entities.continuewatching

import com.selrano.descarga.data.entities.uipage.PageInfoEntity

data class ContinueWatchingEntity(
    val totalCount: Int,
    val carouselID: String,
    val edges: List<ContinueWatchingEdgeEntity>,
    val pageInfo: PageInfoEntity,
)
