/*
 * setup rebuilds every pill from scratch on each call and ties each pill's callbacks to the item
 * it was made for. selectPill then marks one pill by index and moves focus to it. Indexes follow
 * the order of itemList, so selectPill must use the list last passed to setup.
 */
package com.selrano.descarga.tv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrano.descarga.tv.R

/**
 * Horizontal row of focusable pills (the settings sub-menu of the side menu). Each pill shows the
 * title built for its item; focus, click and key presses are reported with that item.
 */
class PillListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun <T> setup(
        itemList: List<T>,
        titleBuilder: (T) -> String?,
        isSelected: (T) -> Boolean,
        onItemFocused: (T) -> Unit,
        onItemClicked: (T) -> Unit,
        onItemKeyPress: (T) -> Boolean,
    ) {
        // Read before removeAllViews, since the removed children take their focus with them.
        val focusedIndex = (0 until childCount).firstOrNull { getChildAt(it).hasFocus() }
        removeAllViews()
        itemList.forEach { item ->
            val pill = TextView(context).apply {
                text = titleBuilder(item)
                isFocusable = true
                this.isSelected = isSelected(item)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(ContextCompat.getColorStateList(context, R.color.menu_pill_text))
                background = ContextCompat.getDrawable(context, R.drawable.bg_menu_pill)
                setPadding(px(20), px(8), px(20), px(8))
                setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onItemFocused(item) }
                setOnClickListener { onItemClicked(item) }
                // Only key-down events reach onItemKeyPress. Returning true consumes the key, and
                // false lets the default D-pad handling go on.
                setOnKeyListener { _, _, event ->
                    event.action == KeyEvent.ACTION_DOWN && onItemKeyPress(item)
                }
            }
            addView(
                pill,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = px(12)
                }
            )
        }
        // A rebuild keeps focus on the pill that had it.
        focusedIndex?.let { getChildAt(it)?.requestFocus() }
    }

    /**
     * Converts dp to pixels for this display, truncating. For example, 20 dp at density 1.5 gives
     * 30 px.
     */
    private fun px(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    fun selectPill(index: Int) {
        // Every pill but the one at index loses its selected state. An index out of range clears
        // them all and moves no focus.
        repeat(childCount) { getChildAt(it).isSelected = it == index }
        getChildAt(index)?.requestFocus()
    }
}
