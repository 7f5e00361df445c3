package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.VideoType
import java.util.Date

data class EpgVideoAssetBasicFragment(
    val id: String,
    val title: String,
    val description: String?,
    val dateReleased: Date?,
    val copyrightYear: Int?,
    val vodAvailability: VodAvailability,
    val ratings: List<Rating>,
    val keywords: List<String>,
    val copyrightOwners: List<CopyrightOwner>,
    val videoType: VideoType,
    val genres: List<String>,
    val badges: List<ContentBadge>,
) : Fragment.Data {
    /**
     * Blocking state of the asset; reason is nullable and nothing here ties it to isBlocked.
     */
    data class VodAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    data class Rating(
        val ratingValue: String?,
        val ratingSubValues: List<String>,
        val ratingSourceLink: String?,
    )

    data class CopyrightOwner(
        val name: String?,
    )
}
