package com.selrano.descarga.tv.ui.views.focus_containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * A list of the details screen. It remembers the adapter position that last held focus, so focus
 * can come back to it, and does not let focus leave through the screen edge it sits against.
 */
class DetailsEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    enum class ViewPosition { LEFT, RIGHT }

    private var viewPositionInParent = ViewPosition.LEFT
    private var lastFocusedPosition = 0

    fun setViewPositionInParent(position: ViewPosition) {
        viewPositionInParent = position
    }

    fun resetFocusPosition(position: Int) {
        lastFocusedPosition = position.coerceAtLeast(0)
    }

    fun restoreFocus() {
        val view = layoutManager?.findViewByPosition(lastFocusedPosition)
        if (view != null) {
            view.requestFocus()
        } else {
            scrollToPosition(lastFocusedPosition)
            post { layoutManager?.findViewByPosition(lastFocusedPosition)?.requestFocus() ?: requestFocus() }
        }
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        child?.let { getChildAdapterPosition(it) }?.takeIf { it != NO_POSITION }?.let {
            lastFocusedPosition = it
        }
    }

    /** Focus coming from outside the list enters at the position that last held it. */
    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        val last = if (hasFocus()) null else layoutManager?.findViewByPosition(lastFocusedPosition)
        if (last != null) last.addFocusables(views, direction, focusableMode) else super.addFocusables(views, direction, focusableMode)
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        val edge = if (viewPositionInParent == ViewPosition.RIGHT) FOCUS_RIGHT else FOCUS_LEFT
        return if (direction == edge) focused else super.focusSearch(focused, direction)
    }
}
