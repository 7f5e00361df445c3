/*
 * Wraps a search hit that may be a channel, a video or a sports event, and derives shared display
 * fields from whichever item is set. Each getter checks the items in its own fixed order, so when
 * several are set, id and title favour the channel while the others favour the video.
 */
package com.selrano.descarga.domain.dtos.search

import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.ImageRole
import com.selrano.descarga.domain.dtos.uipage.VideoDto

data class SearchItemDto(
    var epgItem: EpgChannelDto? = null,
    var vodItem: VideoDto? = null,
    var liveItem: SportsEventDto? = null,
) {

    val isChannel: Boolean
        get() = epgItem != null
    val isVod: Boolean
        get() = vodItem != null
    val isSport: Boolean
        get() = liveItem != null

    val id: String?
        get() = epgItem?.id ?: vodItem?.id ?: liveItem?.id

    // Fixed at construction; later changes to the items don't update it
    val video: Any? = vodItem ?: epgItem ?: liveItem

    val title: String?
        get() = epgItem?.title ?: vodItem?.title ?: liveItem?.name

    /**
     * A channel with null assets yields null here rather than falling back to the sports event;
     * tournament assets are used only with no channel and no video assets.
     */
    val imageAssets: List<ImageDto>?
        get() = vodItem?.imageAssets ?: epgItem.let {
            if (it != null) it.imageAssets else liveItem?.tournament?.imageAssets
        }

    val videoType: VideoType
        get() = vodItem?.videoType ?: VideoType.UNKNOWN

    val badges: List<BadgeType>?
        get() = vodItem?.badges ?: epgItem.let {
            if (it != null) it.badges else liveItem?.badges
        }

    /**
     * Gives the link of the first asset whose role maps to a horizontal poster, or null when none
     * matches.
     */
    val horizontalPosterImageLink: String?
        get() = imageAssets?.find {
            ImageRole.fromValue(it.imageRole) == ImageRole.HORIZONTAL_POSTER
        }?.link

    val snapshotImageLink: String?
        get() = imageAssets?.find { ImageRole.fromValue(it.imageRole) == ImageRole.SNAPSHOT }?.link
}
