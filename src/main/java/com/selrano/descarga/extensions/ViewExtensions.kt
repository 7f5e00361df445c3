package com.selrano.descarga.extensions

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.view.children

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

fun hideViews(views: List<View>) = views.forEach { it.hideView() }

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

/** Gone when [condition] holds, visible otherwise. */
fun View.goneViewWhen(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/** Invisible (still taking its space) when [condition] holds, visible otherwise. */
fun View.invisibleViewWhen(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

/** Density-independent pixels to pixels, with the system's display density. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Every descendant of this group of the given type, depth first. */
fun <T : View> ViewGroup.getViewsByType(type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    children.forEach { child ->
        if (type.isInstance(child)) found.add(type.cast(child)!!)
        if (child is ViewGroup) found.addAll(child.getViewsByType(type))
    }
    return found
}

/** A left-to-right gradient from [color] to [color2] (ARGB) as the background, kept oval. */
fun View.backgroundGradientDrawable(color: Int, color2: Int) {
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color, color2)).apply {
        shape = GradientDrawable.OVAL
    }
}

/** Makes the list as tall as all its items and dividers, so it scrolls with its parent. */
fun ListView.adjustHeightToFitAllItems() {
    val listAdapter = adapter ?: return
    var totalHeight = 0
    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
    for (position in 0 until listAdapter.count) {
        val item = listAdapter.getView(position, null, this)
        item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
        totalHeight += item.measuredHeight
    }
    layoutParams = layoutParams.apply {
        height = totalHeight + dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
    }
    requestLayout()
}
