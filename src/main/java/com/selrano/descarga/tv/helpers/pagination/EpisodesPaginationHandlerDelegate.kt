package com.selrano.descarga.tv.helpers.pagination

import com.selrano.descarga.domain.dtos.series.SeasonDto

/**
 * Paging of a season's episodes: set to a series and season, fed with each loaded page, told when
 * a load runs, released with the view.
 */
interface EpisodesPaginationHandlerDelegate {
    fun initPage(seriesId: String?, seasonId: String?)

    fun invalidatePageInfo(data: SeasonDto, urlPath: String)

    fun isLoading(value: Boolean)

    fun onDestroy()
}
