/*
 * Lets Epoxy models work through view binding: subclasses write bind and unbind as extensions on
 * their binding type T, and the overrides cast the holder's binding to T before calling them. Each
 * new holder is built from this model's class, and two helpers convert card sizes from dp to
 * pixels.
 */
package com.selrano.descarga.ui.views.base

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.selrano.descarga.extensions.dpToPx

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> :
    EpoxyModelWithHolder<ViewBindingHolder>() {
    abstract fun T.bind()
    abstract fun T.unbind()

    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bind()
    }

    override fun unbind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).unbind()
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(
            this.javaClass
        )
    }

    /**
     * Width is read as a dp value through toString and toInt, then dpToPx. A missing key or a
     * non-positive result falls back to defaultWidth. A non-integer value such as "12.5" throws
     * NumberFormatException.
     */
    protected fun getCardWidthInPx(cardSize: HashMap<String, Any>, defaultWidth: Int): Int {
        return cardSize["width"]?.toString()?.toInt()?.dpToPx()?.takeIf { it > 0 } ?: defaultWidth
    }

    /**
     * A missing height gives 0. Unlike width, a zero or negative converted value is returned as
     * is.
     */
    protected fun getCardHeightInPx(cardSize: HashMap<String, Any>): Int {
        return cardSize["height"]?.toString()?.toInt()?.dpToPx() ?: 0
    }
}
