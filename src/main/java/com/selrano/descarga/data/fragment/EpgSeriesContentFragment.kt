package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.ContributorRole
import com.selrano.descarga.data.type.VideoType
import java.util.Date

data class EpgSeriesContentFragment(
    val id: String,
    val dateModified: Date?,
    val dateReleased: Date?,
    val copyrightYear: Int?,
    val withinPublishWindow: Boolean,
    val vodAvailability: VodAvailability,
    val publishWindow: PublishWindow?,
    val contentUsage: ContentUsage?,
    val ratings: List<Rating>,
    val language: String?,
    val title: String,
    val description: String?,
    val headline: String?,
    val keywords: List<String>,
    val genres: List<String>,
    val contributors: List<Contributor>,
    val copyrightNotice: String?,
    val copyrightOwners: List<CopyrightOwner>,
    val supplier: Supplier?,
    val imageAssets: List<ImageAsset>,
    val videoType: VideoType,
    val videoTypeData: VideoTypeData,
    val badges: List<ContentBadge>,
) : Fragment.Data {
    data class VodAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    /**
     * Either end of the window may be null, and withinPublishWindow on the parent is a separate
     * required flag that nothing here computes.
     */
    data class PublishWindow(
        val endDate: Date?,
        val startDate: Date?,
    )

    data class ContentUsage(
        val userDownloadable: Boolean?,
    )

    data class Rating(
        val ratingSourceLink: String?,
        val ratingSubValues: List<String>,
        val ratingValue: String?,
    )

    data class Contributor(
        val name: String?,
        val roles: List<ContributorRole>,
    )

    data class CopyrightOwner(
        val name: String?,
    )

    data class Supplier(
        val name: String?,
    )

    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * Code that needs episode details must handle a null asVideoTypeEpisodeData, while __typename
     * names the concrete type of this data.
     */
    data class VideoTypeData(
        val __typename: String,
        val asVideoTypeEpisodeData: AsVideoTypeEpisodeData?,
    )

    data class AsVideoTypeEpisodeData(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgVideoTypeEpisodeSmallFragment: EpgVideoTypeEpisodeSmallFragment,
        )
    }
}
