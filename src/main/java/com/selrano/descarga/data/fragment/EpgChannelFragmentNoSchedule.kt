/*
 * GraphQL fragment data for a channel without its schedule: title, optional number, description
 * and colour, image assets, an optional stream, availability, live flag, badges and analytics
 * metadata. The nested ImageAsset, Stream and PageAnalyticsMetadata classes pair a __typename with
 * a Fragments holder that carries another fragment's data parsed from the same JSON object.
 * ChannelAvailability holds plain fields.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason

data class EpgChannelFragmentNoSchedule(
    val id: String,
    val channelTitle: String,
    val channelNumber: Int?,
    val channelDescription: String?,
    val backgroundColor: String?,
    val imageAssets: List<ImageAsset>,
    val stream: Stream?,
    val channelAvailability: ChannelAvailability,
    val isLive: Boolean,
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

    data class Stream(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoStreamFragment: VideoStreamFragment,
        )
    }

    data class ChannelAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    data class PageAnalyticsMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment,
        )
    }
}
