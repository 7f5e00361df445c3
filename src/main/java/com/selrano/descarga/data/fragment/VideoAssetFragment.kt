/*
 * Holds one video asset read from a GraphQL response through Apollo Kotlin. The outer data class
 * carries scalar values, enum values and lists, and each nested data class stands for one nested
 * object in that response. VideoAssetFragmentImpl_ResponseAdapter fills these classes from JSON
 * and writes them back out. Nested classes that have a __typename and a Fragments holder wrap
 * another fragment type, such as ImageAssetFragment. VideoTypeData has one optional slot for each
 * concrete video type.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.VideoType
import java.util.Date

/**
 * Non-null properties are the ones the adapter asserts with !!, so a JSON object that lacks any of
 * those keys ends the read with a NullPointerException. Lists are non-null but may be empty.
 */
data class VideoAssetFragment(
    val id: String,
    val dateModified: Date?,
    val dateReleased: Date?,
    val copyrightYear: Int?,
    val publishWindow: PublishWindow?,
    val vodAvailability: VodAvailability,
    val contentUsage: ContentUsage?,
    val ratings: List<Rating>,
    val language: String?,
    val title: String,
    val description: String?,
    val headline: String?,
    val keywords: List<String>,
    val copyrightNotice: String?,
    val copyrightOwners: List<CopyrightOwner>,
    val supplier: Supplier?,
    val imageAssets: List<ImageAsset>,
    val videoType: VideoType,
    val videoTypeData: VideoTypeData,
    val genres: List<String>,
    val badges: List<ContentBadge>,
    val detailPageAnalyticsMetadata: DetailPageAnalyticsMetadata,
) : Fragment.Data {
    data class PublishWindow(
        val endDate: Date?,
        val startDate: Date?,
    )

    data class VodAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    data class ContentUsage(
        val userDownloadable: Boolean?,
    )

    data class Rating(
        val ratingValue: String?,
        val ratingSubValues: List<String>,
        val ratingSourceLink: String?,
    )

    data class CopyrightOwner(
        val name: String?,
    )

    data class Supplier(
        val name: String?,
    )

    /**
     * __typename and the wrapped ImageAssetFragment both come from the same JSON object, because
     * the adapter reads that object twice.
     */
    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * The adapter sets only the as* field whose type name equals __typename. At most one of the
     * four is non-null, and all four stay null for a type name not listed here.
     */
    data class VideoTypeData(
        val __typename: String,
        val asVideoTypeExtraData: AsVideoTypeExtraData?,
        val asVideoTypeSeriesData: AsVideoTypeSeriesData?,
        val asVideoTypeEpisodeData: AsVideoTypeEpisodeData?,
        val asVideoTypeMovieData: AsVideoTypeMovieData?,
    )

    data class AsVideoTypeExtraData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoTypeExtraFragment: VideoTypeExtraFragment,
        )
    }

    data class AsVideoTypeSeriesData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoTypeSeriesSmallFragment: VideoTypeSeriesSmallFragment,
        )
    }

    data class AsVideoTypeEpisodeData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoTypeEpisodeFragment: VideoTypeEpisodeFragment,
        )
    }

    data class AsVideoTypeMovieData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoTypeMovieFragment: VideoTypeMovieFragment,
        )
    }

    data class DetailPageAnalyticsMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment,
        )
    }
}
