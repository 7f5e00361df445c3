/*
 * Holds one video asset read from a GraphQL response: a required id, title, availability, ratings,
 * type and genres, plus an optional description and year. The matching response adapter builds it
 * and writes it back.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.VideoType

data class EpgVideoAssetFragment(
    val id: String,
    val title: String,
    val description: String?,
    val copyrightYear: Int?,
    val vodAvailability: VodAvailability,
    val ratings: List<Rating>,
    val videoType: VideoType,
    val genres: List<String>,
) : Fragment.Data {
    data class VodAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    data class Rating(
        val ratingValue: String?,
        val ratingSubValues: List<String>,
        val ratingSourceLink: String?,
    )
}
