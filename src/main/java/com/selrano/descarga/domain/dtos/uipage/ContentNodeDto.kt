package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.SponsorMetadataDto

/**
 * A video card. Only clickTrackingJson is required.
 */
data class ContentNodeDto(
    val video: VideoDto? = null,
    val image: ImageDto? = null,
    val heroImage: ImageDto? = null,
    val logoImage: ImageDto? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val sponsorMetadata: SponsorMetadataDto? = null,
    val clickTrackingJson: JsonObject
)

/**
 * The image of a landscape card: an episode shows its own snapshot, other videos the node's image,
 * then the video's horizontal poster.
 */
fun ContentNodeDto.getImageLinkForLandscapeCard(isEpisode: Boolean): String? {
    val snapshot = video?.imageAssets?.firstOrNull { ImageRole.fromValue(it.imageRole) == ImageRole.SNAPSHOT }?.link
    val horizontalPoster = video?.imageAssets?.firstOrNull { ImageRole.fromValue(it.imageRole) == ImageRole.HORIZONTAL_POSTER }?.link
    return if (isEpisode) {
        snapshot ?: image?.link ?: horizontalPoster
    } else {
        image?.link ?: horizontalPoster
    }
}
