/*
 * Drives endless-scroll loading for a paged screen that has a single cursor. The scroll delegate's
 * load-more callback asks the listener for the next page, using the last stored cursor and path.
 * invalidatePageInfo is called with each loaded page, replaces that cursor and reports the total
 * count. onDestroy releases both collaborators.
 */
package com.selrano.descarga.tv.helpers.pagination

import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate

class PaginationHandler(
    private var scrollDelegate: EndlessScrollDelegate?,
    private var paginationHandlerListener: PaginationHandlerListener?
) : PaginationHandlerDelegate {

    private var urlPath: String = ""
    private var page: Int = 0
    /**
     * Stays null until a page with modules arrives, and while it is null every load-more attempt
     * is refused.
     */
    private var pageInfo: PageInfoDto? = null

    init {
        scrollDelegate?.addScrollEndless(object : EndlessScrollDelegate.EndlessScrollListener {
            override fun onLoadMore(): Boolean {
                Timber.d("PaginationHandler load more CALLED %s", pageInfo?.hasNextPage)
                // Proceeds only when the delegate exists and is idle and the last page reported
                // another page. A null delegate or null page info also ends up in stopLoading.
                if (!(scrollDelegate?.isLoading() == false && pageInfo?.hasNextPage == true)) {
                    paginationHandlerListener?.stopLoading()
                    return false
                }
                // The loading flag is set before the request, so further scroll callbacks fail the
                // idle check until the flag is cleared.
                scrollDelegate?.isLoading(true)
                Timber.d("PaginationHandler load more STARTED %s", pageInfo?.endCursor)
                urlPath?.let {
                    paginationHandlerListener?.delegateLoadMore(
                        pageInfo?.endCursor ?: "",
                        urlPath
                    )
                    return true
                }
                return false
            }

            override fun onLoadAllFinish() {
                Timber.d("PaginationHandler load ALL FINISHED")
            }
        })
    }

    override fun invalidatePageInfo(pageDto: PageDto?, urlPath: String) {
        this.urlPath = urlPath
        page += 1
        // A null page, or one without modules, keeps the previous cursor and total, although
        // urlPath is still replaced.
        pageDto?.let { page ->
            page.modules?.let { modules ->
                pageInfo = modules.pageInfo
                scrollDelegate?.setTotalPage(modules.totalCount ?: 1)
            }
        }
    }

    override fun isLoading(value: Boolean) {
        scrollDelegate?.isLoading(value)
    }

    override fun onDestroy() {
        scrollDelegate?.onDestroy()
        scrollDelegate = null
        paginationHandlerListener = null
    }
}
