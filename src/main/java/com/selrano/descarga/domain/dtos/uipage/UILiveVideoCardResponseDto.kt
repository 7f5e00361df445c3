package com.selrano.descarga.domain.dtos.uipage

/**
 * One page of a live carousel; UILiveVideoCardResponseDto() is an empty one.
 */
data class UILiveVideoCardResponseDto(
    val carouselId: String = "",
    val totalCount: Int? = 0,
    val edges: List<UILiveVideoCardEgeDto?> = emptyList()
) {
    /**
     * The carousel as a page module titled [title], with one live edge per card.
     */
    fun mapToModuleEdgeDto(title: String): ModulesEdgeDto = ModulesEdgeDto(
        cursor = carouselId,
        node = ModuleNodeDto(
            id = carouselId,
            title = title,
            moduleType = ModuleTypeDto.LIVE_VIDEO_CAROUSEL,
            contents = ContentsDto(
                carouselId = carouselId,
                edges = edges.filterNotNull().map { ContentsEdgeDto(cursor = it.cursor, liveNode = it.node) },
                pageInfo = null
            )
        )
    )
}
