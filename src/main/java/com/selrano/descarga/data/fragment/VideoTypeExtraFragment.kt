/*
 * Holds the parsed fields of a GraphQL fragment: a required ExtraType, optional playback data
 * wrapping a PlaybackDataVideoFragment, and parents, each an id with an optional title.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ExtraType

data class VideoTypeExtraFragment(
    val extraType: ExtraType,
    val playbackData: PlaybackData?,
    val parents: List<Parent>,
) : Fragment.Data {
    data class PlaybackData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val playbackDataVideoFragment: PlaybackDataVideoFragment,
        )
    }

    data class Parent(
        val id: String,
        val title: String?,
    )
}
