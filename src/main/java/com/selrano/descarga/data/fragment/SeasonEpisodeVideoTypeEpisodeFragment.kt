/*
 * Holds one episode as decoded from a GraphQL response: type and number are required, while
 * season, series, short code and playback data may be null.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.EpisodeType

data class SeasonEpisodeVideoTypeEpisodeFragment(
    val episodeType: EpisodeType,
    val episodeNumber: Int,
    val season: Season?,
    val series: Series?,
    val shortCode: String?,
    val playbackData: PlaybackData?,
) : Fragment.Data {
    data class Season(
        val id: String,
    )

    data class Series(
        val id: String,
        val title: String?,
    )

    /**
     * Keeps the raw __typename beside the nested video fragment, and both are read from the same
     * JSON object.
     */
    data class PlaybackData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val playbackDataVideoFragment: PlaybackDataVideoFragment,
        )
    }
}
