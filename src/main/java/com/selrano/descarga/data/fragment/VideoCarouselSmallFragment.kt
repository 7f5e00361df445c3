/*
 * Holds a parsed VideoCarouselSmallFragment as immutable data classes, one per nested object. The
 * response adapter fills it, and the non-null properties are exactly the fields that adapter
 * asserts with !!.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.VideoType
import java.util.Date

data class VideoCarouselSmallFragment(
    val id: String,
    val title: String,
    val headline: String?,
    val description: String?,
    val dateModified: Date?,
    val dateReleased: Date?,
    val copyrightYear: Int?,
    val publishWindow: PublishWindow?,
    val copyrightOwners: List<CopyrightOwner>,
    val copyrightNotice: String?,
    val supplier: Supplier?,
    val ratings: List<Rating>,
    val keywords: List<String>,
    val contentUsage: ContentUsage?,
    val genres: List<String>,
    val language: String?,
    val videoType: VideoType,
    val vodAvailability: VodAvailability,
    val imageAssets: List<ImageAsset>,
    val badges: List<ContentBadge>,
) : Fragment.Data {
    data class PublishWindow(
        val endDate: Date?,
        val startDate: Date?,
    )

    data class CopyrightOwner(
        val name: String?,
    )

    data class Supplier(
        val name: String?,
    )

    data class Rating(
        val ratingValue: String?,
        val ratingSubValues: List<String>,
        val ratingSourceLink: String?,
    )

    data class ContentUsage(
        val userDownloadable: Boolean?,
    )

    /**
     * isBlocked is always present; reason may be null whatever isBlocked holds.
     */
    data class VodAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    /**
     * Keeps __typename beside the ImageAssetFragment data. Both are read from the same JSON
     * object, so the fragment's fields sit inside fragments rather than on ImageAsset itself.
     */
    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }
}
