package com.selrano.descarga.tv.ui.views.controllers

import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling over a list: when the last visible item comes within [threshold] items of the
 * end while scrolling down, it asks its listeners for more, until [setTotalPage] pages have been
 * loaded; it also reports each new item scrolled into view at the top.
 */
class EndlessScrollDelegate(
    private var recyclerView: RecyclerView?,
    private val threshold: Int = DEFAULT_THRESHOLD
) {

    interface EndlessScrollListener {
        /**
         * Returns true when a load was started.
         */
        fun onLoadMore(): Boolean

        fun onLoadAllFinish()
    }

    interface EndlessScrollCurrentItemVisibleListener {
        fun onScrollDownView(currentIndex: Int)

        fun onCompleteInfinityScrollCycle()
    }

    private val endlessListeners = mutableListOf<EndlessScrollListener>()
    private val visibleItemListeners = mutableListOf<EndlessScrollCurrentItemVisibleListener>()
    private var loading = false
    private var totalPage = 1
    private var loadedPages = 1
    private var lastFirstVisible = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolling pages and reports.
            if (dy <= 0) return
            val layoutManager = recyclerView.layoutManager ?: return
            val childCount = layoutManager.childCount
            if (childCount == 0) return
            val firstVisible = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0) ?: return)
            val lastVisible = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(childCount - 1) ?: return)
            val itemCount = layoutManager.itemCount

            if (firstVisible != RecyclerView.NO_POSITION && firstVisible > lastFirstVisible) {
                lastFirstVisible = firstVisible
                visibleItemListeners.forEach { it.onScrollDownView(firstVisible) }
            }
            if (lastVisible == itemCount - 1) {
                visibleItemListeners.forEach { it.onCompleteInfinityScrollCycle() }
                lastFirstVisible = RecyclerView.NO_POSITION
            }

            if (!loading && lastVisible != RecyclerView.NO_POSITION && lastVisible + threshold >= itemCount) {
                if (loadedPages < totalPage) {
                    // A listener that starts a load counts one more page.
                    if (endlessListeners.map { it.onLoadMore() }.any { it }) {
                        loadedPages += 1
                    }
                } else {
                    endlessListeners.forEach { it.onLoadAllFinish() }
                }
            }
        }
    }

    init {
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun addScrollEndless(listener: EndlessScrollListener) {
        endlessListeners.add(listener)
    }

    fun addCurrentVisibleItemListener(listener: EndlessScrollCurrentItemVisibleListener) {
        visibleItemListeners.add(listener)
    }

    fun isLoading(): Boolean = loading

    fun isLoading(value: Boolean) {
        loading = value
    }

    fun setTotalPage(total: Int) {
        totalPage = total
    }

    fun onDestroy() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
        endlessListeners.clear()
        visibleItemListeners.clear()
    }

    companion object {
        private const val DEFAULT_THRESHOLD = 2
    }
}
