/*
 * Models playback data for a video: optional timing metadata, an optional stream and required
 * tracking metadata. The nullability matches the adapter: streamMetadata and stream accept null,
 * but trackingMetadata does not.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaybackDataVideoFragment(
    val streamMetadata: StreamMetadata?,
    val stream: Stream?,
    val trackingMetadata: TrackingMetadata,
) : Fragment.Data {
    data class StreamMetadata(
        val duration: Int?,
        val introStartPosition: Int?,
        val introEndPosition: Int?,
        val outroStartPosition: Int?,
        val outroSkippable: Boolean?,
        val introSkippable: Boolean?,
    )

    /**
     * Keeps __typename beside a Fragments holder, which another fragment's adapter fills from the
     * same JSON object.
     */
    data class Stream(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoStreamFragment: VideoStreamFragment,
        )
    }

    data class TrackingMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoPlaybackTrackingDataFragment: VideoPlaybackTrackingDataFragment,
        )
    }
}
