package com.selrano.descarga.tv.helpers.pagination

import com.selrano.descarga.domain.dtos.TrackingSectionInput

/**
 * The screen that loads the next page of a season's episodes when the paging asks for it.
 */
interface EpisodesPaginationListener {
    fun delegateLoadMore(seriesId: String, seasonId: String, endCursor: String, trackingSectionInput: TrackingSectionInput)

    fun stopLoading()
}
