package com.selrano.descarga.tv.ui.ui_page.row_presenters

import androidx.leanback.R
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.RowHeaderView
import androidx.leanback.widget.RowPresenter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.selrano.descarga.presentation.extensions.formatHeaderTag
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselRow

/**
 * Gives every row of a UI page its row presenter: scrolling heroes without a header, the other
 * rows with theirs. Each bound row starts at the item position saved for it and reports its
 * horizontal scrolling to [onScrollListener].
 */
class ContentRowPresenterSelector(
    private val selectedPositionByRow: List<Int>,
    private val rowCount: Int,
    private val glideRequestManager: RequestManager,
    private val onScrollListener: RecyclerView.OnScrollListener?
) : PresenterSelector() {

    private val rowPresenter = ContentRowPresenter(showHeader = true)
    private val headerlessRowPresenter = ContentRowPresenter(showHeader = false)
    private val emptyRowFocusObservers = mutableMapOf<RowPresenter.ViewHolder, ObjectAdapter.DataObserver>()

    override fun getPresenter(item: Any?): Presenter {
        val row = item as? ContentCarouselRow
        return if (row?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO) {
            headerlessRowPresenter
        } else {
            rowPresenter
        }
    }

    override fun getPresenters(): Array<Presenter> = arrayOf(rowPresenter, headerlessRowPresenter)

    private inner class ContentRowPresenter(showHeader: Boolean) :
        ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false) {

        init {
            headerPresenter = if (showHeader) headerPresenter else null
            shadowEnabled = false
            selectEffectEnabled = false
        }

        override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
            super.onBindRowViewHolder(holder, item)
            val row = item as? ContentCarouselRow ?: return
            val viewHolder = holder as ViewHolder
            // On the header's RowHeaderView, the view the page looks the tag up as.
            holder.headerViewHolder?.view?.findViewById<RowHeaderView>(R.id.row_header)?.tag =
                row.carouselItem?.carouselId.formatHeaderTag()
            // Rows repeat once per loop, so the saved position is looked up by the row within one
            // loop.
            val rowIndex = if (rowCount > 0) row.index % rowCount else row.index
            selectedPositionByRow.getOrNull(rowIndex)?.let { position ->
                viewHolder.gridView.selectedPosition = position
            }
            onScrollListener?.let {
                viewHolder.gridView.removeOnScrollListener(it)
                viewHolder.gridView.addOnScrollListener(it)
            }
            // A cleared row (UiPageAdapter.clearAsyncHorizontalItems) keeps its slot but takes no
            // focus while it has no items, so the D-pad passes over it to the next row.
            val emptyRowFocus = object : ObjectAdapter.DataObserver() {
                override fun onChanged() {
                    viewHolder.gridView.isFocusable = row.adapter.size() > 0
                }
            }
            emptyRowFocus.onChanged()
            row.adapter.registerObserver(emptyRowFocus)
            emptyRowFocusObservers[viewHolder] = emptyRowFocus
        }

        override fun onUnbindRowViewHolder(holder: RowPresenter.ViewHolder) {
            emptyRowFocusObservers.remove(holder)?.let { (holder.row as? ListRow)?.adapter?.unregisterObserver(it) }
            onScrollListener?.let { (holder as ViewHolder).gridView.removeOnScrollListener(it) }
            super.onUnbindRowViewHolder(holder)
        }
    }
}
