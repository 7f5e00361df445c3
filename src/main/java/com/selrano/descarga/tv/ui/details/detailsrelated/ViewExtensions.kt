package com.selrano.descarga.tv.ui.details.detailsrelated

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] after the view's next layout pass, once: the listener removes itself first. */
internal fun View.addAutoRemovableOnGlobalLayoutListener(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
