package com.selrano.descarga.helpers

import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto

/** Rules for what the continue watching row shows. */
object ContinueWatchingHelper {

    /**
     * One card per series: of a series' episodes only the first in the list (the latest watched)
     * stays. Cards that are no episode stay as they are, in their order.
     */
    fun cleanSeriesEpisodes(edges: List<ContentsEdgeDto>): List<ContentsEdgeDto> {
        val seenSeries = mutableSetOf<String>()
        return edges.filter { edge ->
            val seriesId = edge.node?.video?.videoTypeData?.asVideoTypeEpisodeData?.seriesId
            seriesId == null || seenSeries.add(seriesId)
        }
    }
}
