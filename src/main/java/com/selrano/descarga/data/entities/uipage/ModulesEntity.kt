/*
 * Holds one page of module edges with a total count and paging info.
 */
package com.selrano.descarga.data.entities.uipage

data class ModulesEntity(
    val totalCount: Int? = 0,
    var edges: List<ModulesEdgeEntity>? = listOf(),
    val pageInfo: PageInfoEntity? = null
)
