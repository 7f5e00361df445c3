/*
 * Holds the decoded fields of a live video card as immutable data, which
 * LiveVideoCardFragmentImpl_ResponseAdapter fills and writes back. Most nested values pair a
 * __typename with a Fragments wrapper around a shared fragment type decoded from the same JSON
 * object. Schedule instead carries its own fields directly.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

/**
 * Only channelId is required; every other field may be null. clickTrackingJson is untyped and
 * holds whatever JSON value the adapter read.
 */
data class LiveVideoCardFragment(
    val image: Image?,
    val logoImage: LogoImage?,
    val stream: Stream?,
    val schedule: Schedule?,
    val channelId: String,
    val channel: Channel?,
    val clickTrackingJson: Any?,
) : Fragment.Data {
    data class Image(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class LogoImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class Stream(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoStreamFragment: VideoStreamFragment,
        )
    }

    /**
     * Within a schedule, video and title may be null. startDate and endDate are Date values
     * produced by the DateTime scalar adapter. imageAssets may be empty but not null.
     */
    data class Schedule(
        val id: String,
        val startDate: Date,
        val endDate: Date,
        val video: Video?,
        val imageAssets: List<ImageAsset>,
        val title: String?,
        val vodAvailable: Boolean,
        val trackingMetadata: TrackingMetadata,
    )

    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgVideoAssetFragment: EpgVideoAssetFragment,
        )
    }

    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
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

    data class Channel(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgChannelFragmentNoSchedule: EpgChannelFragmentNoSchedule,
        )
    }
}
