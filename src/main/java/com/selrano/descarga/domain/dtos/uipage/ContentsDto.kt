/*
 * Holds one page of content edges plus optional paging info; edges and pageInfo are var and can be
 * reassigned after construction.
 */
package com.selrano.descarga.domain.dtos.uipage

data class ContentsDto(
    @Deprecated("The API deprecated this field. Use ModuleNodeDto.id instead")
    val carouselId: String,
    var edges: List<ContentsEdgeDto>,
    var pageInfo: PageInfoDto?
) {

}
