/*
 * Maps a selected ContentsEdgeDto, together with its row and the page's URL path, to a
 * HeroContent. It prefers the hero node's fields and falls back through the card's video, sports
 * event, live and page nodes.
 */
package com.selrano.descarga.tv.models

import android.content.Context
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.tv.R

/**
 * Builds the [HeroContent] of the selected edge of a row: heroes from their hero node, cards from
 * their video, sports event, live channel or page node.
 */
class HeroContentFactory(private val context: Context) {

    fun create(selectedItem: ContentsEdgeDto, rowObject: ContentCarouselRow, urlPath: String): HeroContent {
        val heroNode = selectedItem.heroNode
        // A hero's own video wins over the card's video, and all the video-based fields below read
        // this one.
        val video: VideoDto? = heroNode?.video ?: selectedItem.node?.video
        // The first non-null name wins, with the row title and then urlPath as the last fallbacks,
        // so the title is never null.
        val title = heroNode?.textTitle
            ?: selectedItem.node?.title
            ?: video?.title
            ?: heroNode?.channel?.title
            ?: heroNode?.sportsEvent?.name
            ?: selectedItem.sportsEventNode?.event?.name
            ?: selectedItem.liveNode?.channel?.title
            ?: selectedItem.uiPageNodeDto?.name
            ?: rowObject.carouselItem?.title
            ?: urlPath
        val logo = heroNode?.logoImage?.link ?: selectedItem.node?.logoImage?.link
        // Promotion parts are joined without a separator; if they join to an empty string, the
        // video description and then the channel description are used, and finally an empty
        // string.
        val description = heroNode?.promotion?.description?.joinToString("") { it.text }?.takeIf { it.isNotEmpty() }
            ?: video?.description
            ?: heroNode?.channel?.description
            ?: ""
        // Missing parts are dropped before joining; for example, year 2020 and genre Drama with no
        // rating or tournament give two parts around one separator.
        val metadata = listOfNotNull(
            video?.copyrightYear?.toString(),
            video?.genres?.firstOrNull(),
            video?.ratings?.firstOrNull()?.ratingValue?.takeIf { it.isNotEmpty() },
            selectedItem.sportsEventNode?.event?.tournamentName ?: heroNode?.sportsEvent?.tournamentName
        ).joinToString(context.getString(R.string.hero_metadata_separator))
        // badges stays null when none of the four sources has any.
        val badges = video?.badges
            ?: heroNode?.sportsEvent?.badges
            ?: selectedItem.sportsEventNode?.event?.badges
            ?: heroNode?.channel?.badges
        return HeroContent(title, logo, metadata, description, badges)
    }
}
