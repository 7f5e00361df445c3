/*
 * Fills the banner view from a ContentInlineBannerItem on bind and empties both texts on unbind,
 * so a recycled view never shows another banner's text.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selrano.descarga.tv.databinding.ViewInlineBannerButtonBinding
import com.selrano.descarga.tv.models.ContentInlineBannerItem
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

/**
 * Presenter view of an inline page banner: the promotion title above its call-to-action button.
 */
class InlineBannerButtonView : BasePresenterView<ViewInlineBannerButtonBinding>() {

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewInlineBannerButtonBinding
        get() = ViewInlineBannerButtonBinding::inflate

    override fun ViewInlineBannerButtonBinding.bind(item: Any?) {
        val bannerItem = checkNotNull(item) as ContentInlineBannerItem
        // The title arrives in parts whose texts are joined with no separator. For example, the
        // parts "Watch " and "now" give "Watch now".
        inlineBannerTitle.text = bannerItem.title.joinToString("") { it.text }
        // A null call-to-action text leaves the button with an empty label.
        inlineBannerButton.text = bannerItem.ctaText.orEmpty()
    }

    override fun ViewInlineBannerButtonBinding.unbind() {
        inlineBannerTitle.text = ""
        inlineBannerButton.text = ""
    }
}
