/*
 * Drives endless-scroll loading of episodes for one season at a time. initPage must set the series
 * and season first. The load-more listener registered with the scroll delegate then asks
 * handlerListener for the next page, using the cursor stored for that season. invalidatePageInfo
 * stores each result's page info and reports its total count to the delegate. onDestroy releases
 * both collaborators.
 */
package com.selrano.descarga.tv.helpers.pagination

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate

class EpisodesPaginationHandler(
    private var scrollDelegate: EndlessScrollDelegate?,
    private var handlerListener: EpisodesPaginationListener?
) : EpisodesPaginationHandlerDelegate {

    private var urlPath: String = ""
    private var page: Int = 0
    private var seriesId: String? = null
    private var seasonId: String? = null
    /**
     * Page info is keyed by season id and cleared on every accepted initPage, so it holds at most
     * the current season's entry.
     */
    private val pageInfoMap = mutableMapOf<String, PageInfoDto?>()

    init {
        scrollDelegate?.addScrollEndless(object : EndlessScrollDelegate.EndlessScrollListener {
            override fun onLoadMore(): Boolean {
                if (seasonId == null) return false
                // A request goes out only when no load is in flight and the stored page info
                // reports another page. Every other path sends stopLoading and returns false.
                if (scrollDelegate?.isLoading() == false) {
                    val hasNextPage = pageInfoMap[seasonId]?.hasNextPage == true
                    if (hasNextPage) {
                        scrollDelegate?.isLoading(true)
                        seriesId?.let { seriesId ->
                            seasonId?.let { seasonId ->
                                handlerListener?.delegateLoadMore(
                                    seriesId,
                                    seasonId,
                                    pageInfoMap[seasonId]?.endCursor ?: "",
                                    TrackingSectionInput(urlPath)
                                )
                                return true
                            }
                        }
                        return false
                    }
                }
                handlerListener?.stopLoading()
                return false
            }

            override fun onLoadAllFinish() {
                Timber.d("Episode pagination load ALL FINISHED")
            }
        })
    }

    override fun initPage(seriesId: String?, seasonId: String?) {
        // If either id is null, the call is ignored and the previous season and its page info stay
        // in place.
        if (seriesId != null && seasonId != null) {
            pageInfoMap.clear()
            this@EpisodesPaginationHandler.seriesId = seriesId
            this@EpisodesPaginationHandler.seasonId = seasonId
        }
    }

    override fun invalidatePageInfo(data: SeasonDto, urlPath: String) {
        // Results arriving before initPage are dropped, because there is no season to key them by.
        if (seasonId == null) return
        this.urlPath = urlPath
        page += 1
        pageInfoMap[seasonId!!] = data.pageInfoEntity
        // A missing total count is reported as 1.
        scrollDelegate?.setTotalPage(data.totalCount ?: 1)
    }

    override fun isLoading(value: Boolean) {
        scrollDelegate?.isLoading(value)
    }

    override fun onDestroy() {
        scrollDelegate?.onDestroy()
        scrollDelegate = null
        handlerListener = null
    }
}
