package com.selrano.descarga.tv.ui.views.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

/**
 * Leanback card presenter over a view binding: each view holder keeps the binding its card was
 * inflated with, and subclasses bind and unbind items on it.
 */
abstract class BasePresenterView<VB : ViewBinding> : Presenter() {

    abstract val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun VB.bind(item: Any?)

    abstract fun VB.unbind()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        BindingViewHolder(bindLayout(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder as BindingViewHolder<VB>).binding.bind(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder as BindingViewHolder<VB>).binding.unbind()
    }

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : ViewHolder(binding.root)
}
