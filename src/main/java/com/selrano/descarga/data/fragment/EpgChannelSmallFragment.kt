/*
 * Holds the parsed data of a small EPG channel fragment: a required id, title, image list, hourly
 * schedule, badge list and analytics metadata, plus a nullable number, description, background
 * colour and stream. Four nested wrappers (ImageAsset, Video, Stream, PageAnalyticsMetadata) pair
 * a __typename with a Fragments holder that carries a shared fragment type, while the schedule and
 * availability classes hold plain fields. EpgChannelSmallFragmentImpl_ResponseAdapter builds these
 * from JSON, and its `!!` checks match the non-null properties here.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import java.util.Date

data class EpgChannelSmallFragment(
    val id: String,
    val channelTitle: String,
    val channelNumber: Int?,
    val channelDescription: String?,
    val backgroundColor: String?,
    val imageAssets: List<ImageAsset>,
    val upcomingScheduleByHours: List<UpcomingScheduleByHour>,
    val stream: Stream?,
    val badges: List<ContentBadge>,
    val pageAnalyticsMetadata: PageAnalyticsMetadata,
) : Fragment.Data {
    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class UpcomingScheduleByHour(
        val id: String,
        val startDate: Date,
        val endDate: Date,
        val video: Video?,
        val title: String?,
        val vodAvailable: Boolean,
        val epgAvailability: EpgAvailability?,
    )

    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgVideoAssetBasicFragment: EpgVideoAssetBasicFragment,
        )
    }

    /**
     * isBlocked is always present, but reason may be null, so a blocked entry can come without any
     * reason.
     */
    data class EpgAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    data class Stream(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoStreamFragment: VideoStreamFragment,
        )
    }

    data class PageAnalyticsMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment,
        )
    }
}
