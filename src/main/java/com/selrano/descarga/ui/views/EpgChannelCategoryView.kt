/*
 * Guide category header model: bind writes the category title into the header's text view, and
 * unbind has nothing to release because bind attaches no listeners or jobs.
 */
package com.selrano.descarga.ui.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.selrano.descarga.R
import com.selrano.descarga.databinding.EpgChannelCategoryViewBinding
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder

/**
 * The header the guide shows above the first channel of each category.
 */
@EpoxyModelClass
abstract class EpgChannelCategoryView : ViewBindingEpoxyModelWithHolder<EpgChannelCategoryViewBinding>() {

    @EpoxyAttribute
    var categoryTitle: String? = null

    override fun getDefaultLayout() = R.layout.epg_channel_category_view

    override fun EpgChannelCategoryViewBinding.bind() {
        // A null title shows empty text instead of leaving a recycled view's old title.
        epgCategoryTitle.text = categoryTitle.orEmpty()
    }

    override fun EpgChannelCategoryViewBinding.unbind() {
    }
}
