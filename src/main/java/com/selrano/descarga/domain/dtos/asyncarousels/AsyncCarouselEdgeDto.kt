/*
 * Holds one edge of an asynchronously loaded carousel and converts it into the page's generic
 * ContentsEdgeDto.
 */
package com.selrano.descarga.domain.dtos.asyncarousels

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto

data class AsyncCarouselEdgeDto(
    val cursor: String = "",
    val node: UIVideoCardDto = UIVideoCardDto(clickTrackingJson = JsonObject()),
    val recommendationEngine: RecommendedEngineDTO
) {
    /**
     * Only the card's video, images, title and click tracking go into the ContentNodeDto, and
     * recommendationEngine is dropped.
     */
    fun mapToContentEdgeDto() = ContentsEdgeDto(
        cursor = cursor,
        node = ContentNodeDto(
            video = node.video,
            image = node.image,
            heroImage = node.heroImage,
            logoImage = node.logoImage,
            title = node.title,
            clickTrackingJson = node.clickTrackingJson
        )
    )
}
