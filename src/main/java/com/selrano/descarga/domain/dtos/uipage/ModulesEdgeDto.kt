package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.VideoType

/**
 * One module (carousel) of a page. The shortcuts read the node and are null without one.
 */
data class ModulesEdgeDto(
    val cursor: String? = "",
    val node: ModuleNodeDto? = null
) {
    val id: String? get() = node?.id
    val title: String? get() = node?.title
    val type: ModuleTypeDto? get() = node?.moduleType
    val treatment: TreatmentType? get() = node?.treatment
    val trackingId: String? get() = node?.trackingId
    val isLive: Boolean? get() = node?.isLive
    val scrollingTimeSeconds: Int? get() = node?.scrollingTimeSeconds
    val landscapeFillImage: ImageDto? get() = node?.landscapeFillImage
}

/**
 * More than one content edge in the module.
 */
fun ModulesEdgeDto.hasMoreThanOneItem(): Boolean = (node?.contents?.edges?.size ?: 0) > 1

/**
 * The module tells TV clients to scroll it: it carries a scrolling time.
 */
fun ModulesEdgeDto.isTvScrollingTriggerPresent(): Boolean = node?.scrollingTimeSeconds != null

/**
 * A featured module comes with its own landscape fill image, shown as the row's header image.
 */
fun ModulesEdgeDto.isFeaturedModule(): Boolean = !node?.landscapeFillImage?.link.isNullOrEmpty()

/**
 * A programs module lists shows: every content edge is a series.
 */
fun ModulesEdgeDto.isProgramsModule(): Boolean {
    val edges = node?.contents?.edges.orEmpty()
    return edges.isNotEmpty() && edges.all { it.node?.video?.videoType == VideoType.SERIES }
}
