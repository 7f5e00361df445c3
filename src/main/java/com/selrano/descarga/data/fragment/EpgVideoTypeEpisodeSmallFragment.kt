/*
 * Holds an episode's type and number, plus an optional series reference (an id and optional title)
 * and an optional short code.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.EpisodeType

data class EpgVideoTypeEpisodeSmallFragment(
    val episodeType: EpisodeType,
    val episodeNumber: Int,
    val series: Series?,
    val shortCode: String?,
) : Fragment.Data {
    data class Series(
        val id: String,
        val title: String?,
    )
}
