/*
 * Holds the counts, sub type and order flag of a fragment result, all required, with no seasons
 * connection.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.SeriesSubType

data class VideoTypeSeriesSmallFragment(
    val seasonsCount: Int,
    val episodesCount: Int,
    val seriesSubType: SeriesSubType,
    val hasReverseOrder: Boolean,
) : Fragment.Data
