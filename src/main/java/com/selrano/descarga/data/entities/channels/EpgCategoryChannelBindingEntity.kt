/*
 * Page of category-channel binding edges with paging info; unlike the category list, edges is
 * required and non-null.
 */
package com.selrano.descarga.data.entities.channels

import com.selrano.descarga.data.entities.uipage.PageInfoEntity

data class EpgCategoryChannelBindingEntity(
    var edges: List<EpgCategoryChannelBindingEdgeEntity>,
    val pageInfo: PageInfoEntity? = null,
    val id: String = "EpgCategoryChannelBinding",
    var ttl: Long? = Long.MIN_VALUE
)
