/*
 * Declares the VideoTypeData GraphQL union of the series, episode, movie and extra data object
 * types.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.UnionType

class VideoTypeData {
    companion object {
        val type: UnionType = UnionType("VideoTypeData", VideoTypeSeriesData.type, VideoTypeEpisodeData.type, VideoTypeMovieData.type, VideoTypeExtraData.type)
    }
}
