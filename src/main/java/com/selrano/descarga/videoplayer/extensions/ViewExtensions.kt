package com.selrano.descarga.videoplayer.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Takes the focus only when the view is shown. */
fun View.requestFocusIfVisible() {
    if (visibility == View.VISIBLE) requestFocus()
}
