/*
 * One page of category edges plus paging info; edges and ttl stay reassignable after construction.
 */
package com.selrano.descarga.data.entities.channels

import com.selrano.descarga.data.entities.uipage.PageInfoEntity

data class EpgCategoriesEntity(
    var edges: List<EpgCategoryEntity>? = listOf(),
    val pageInfo: PageInfoEntity? = null,
    val id: String = "EpgCategories",
    var ttl: Long? = Long.MIN_VALUE
)
