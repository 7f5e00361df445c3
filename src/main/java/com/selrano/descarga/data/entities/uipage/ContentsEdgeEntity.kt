/*
 * Models one edge of a paged content list, carrying any of several optional node kinds plus a
 * required click-tracking JSON object.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto

data class ContentsEdgeEntity(
    val node: ContentNodeEntity? = null,
    val uiPageNode: ContentUiPageNodeEntity? = null,
    val cursor: String? = null,
    val sportsEventNode: ContentSportsEventNodeEntity? = null,
    val heroNode: HeroContentNodeEntity? = null,
    val liveNode: UILiveVideoCardEntity? = null,
    val uiCopy: ContentUiCopyNodeEntity? = null,
    val successAccountNode: AccountSuccessNodeEntity? = null,
    val playbackPaywallNode: UiPlaybackPaywallDto? = null,
    val clickTrackingJson: JsonObject,
    val uiProfileNode: UiProfileEntity? = null,
) {
    /**
     * Null when node or its video is missing.
     */
    fun getVideoId(): String? = node?.video?.id
    /**
     * Returns the cursor, so it is null whenever cursor is.
     */
    val itemId: String? get() = cursor
}
