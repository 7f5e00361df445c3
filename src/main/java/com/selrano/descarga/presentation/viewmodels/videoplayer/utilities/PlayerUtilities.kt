package com.selrano.descarga.presentation.viewmodels.videoplayer.utilities

import com.google.gson.JsonObject
import com.selrano.descarga.presentation.models.video.Constants
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem

object PlayerUtilities {

    /** The value of the first pair named [key]; "" when there is none. */
    fun findValueFromPairs(key: String, pairs: List<Pair<String, String>>?): String =
        pairs?.firstOrNull { it.first == key }?.second.orEmpty()

    /** Amazon APS ads are bought for the countries it serves here. */
    fun isCountryAvailableForAPS(playerConfig: PlayerConfig?): Boolean =
        playerConfig?.currentCountry == Constants.MX || playerConfig?.currentCountry == Constants.US

    /** The content's description an ad break pattern is asked with. */
    fun mapJsonString(videoItem: VideoItem): String = JsonObject().apply {
        addProperty(Constants.VIDEO_ID, videoItem.canonicalId)
        addProperty(Constants.VIDEO_TITLE, videoItem.title)
        addProperty(Constants.GENRE, videoItem.genreName)
        addProperty(Constants.RATING, videoItem.rating)
        addProperty(Constants.LENGTH, videoItem.videoDuration)
    }.toString()
}
