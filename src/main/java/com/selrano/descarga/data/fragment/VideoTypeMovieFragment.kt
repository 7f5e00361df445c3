/*
 * Holds a fragment result with only optional playback data, whose fields are carried by an
 * embedded PlaybackDataVideoFragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoTypeMovieFragment(
    val playbackData: PlaybackData?,
) : Fragment.Data {
    data class PlaybackData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val playbackDataVideoFragment: PlaybackDataVideoFragment,
        )
    }
}
