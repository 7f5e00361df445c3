/*
 * Groups one page of content edges with its paging info, total count and module type.
 */
package com.selrano.descarga.data.entities.uipage

data class ContentsEntity(
    @Deprecated("The API deprecated this field. Use ModuleNodeEntity.id instead")
    var carouselId: String,
    var edges: List<ContentsEdgeEntity>? = listOf(),
    val pageInfo: PageInfoEntity,
    val totalCount: Int? = 0,
    val moduleType: ModuleTypeEntity,
)
