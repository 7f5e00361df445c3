package com.selrano.descarga.tv.helpers.pagination

/**
 * The screen that loads the next page of a UI page when the paging asks for it.
 */
interface PaginationHandlerListener {
    fun delegateLoadMore(endCursor: String, urlPath: String)

    fun stopLoading()
}
