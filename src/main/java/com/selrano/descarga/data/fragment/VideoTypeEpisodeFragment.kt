/*
 * Shapes the parsed episode data: episode type and number are required, while series, playback
 * data and short code may be null. PlaybackData keeps its __typename alongside the nested fragment
 * value.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.EpisodeType

data class VideoTypeEpisodeFragment(
    val episodeType: EpisodeType,
    val episodeNumber: Int,
    val series: Series?,
    val playbackData: PlaybackData?,
    val shortCode: String?,
) : Fragment.Data {
    data class Series(
        val id: String,
        val title: String?,
    )

    data class PlaybackData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val playbackDataVideoFragment: PlaybackDataVideoFragment,
        )
    }
}
