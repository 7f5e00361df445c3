package com.selrano.descarga.tv.helpers.pagination

import com.selrano.descarga.domain.dtos.uipage.PageDto

/**
 * Vertical paging of a UI page: fed with each loaded page, told when a load runs, released with
 * the view.
 */
interface PaginationHandlerDelegate {
    fun invalidatePageInfo(pageDto: PageDto?, urlPath: String)

    fun isLoading(value: Boolean)

    fun onDestroy()
}
