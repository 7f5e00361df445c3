package com.selrano.descarga.tv.models

import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto

/**
 * The button of an inline page banner: its call to action, the promotion title parts and the edge
 * that links to the page.
 */
data class ContentInlineBannerItem(
    val ctaText: String?,
    val title: List<TextPartDto>,
    val itemList: List<ContentsEdgeDto>
)
