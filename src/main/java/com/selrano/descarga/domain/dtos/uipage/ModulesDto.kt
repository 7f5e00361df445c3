/*
 * The module edges loaded so far, their total count and paging info; PageDto compares edges
 * against totalCount.
 */
package com.selrano.descarga.domain.dtos.uipage

data class ModulesDto(
    val totalCount: Int? = 0,
    val edges: List<ModulesEdgeDto> = listOf(),
    val pageInfo: PageInfoDto? = null
)
