/*
 * Binds a ContentHeroItem by setting its string resource as the button label, and blanks the label
 * on unbind so a recycled view shows no stale text.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selrano.descarga.tv.databinding.ViewHeroButtonBinding
import com.selrano.descarga.tv.models.ContentHeroItem
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

/**
 * Presenter view of a hero row button ("see now", "more info"): its label only.
 */
class HeroButtonView : BasePresenterView<ViewHeroButtonBinding>() {

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewHeroButtonBinding
        get() = ViewHeroButtonBinding::inflate

    override fun ViewHeroButtonBinding.bind(item: Any?) {
        // A null item throws, and an item of another type fails the cast.
        val heroItem = checkNotNull(item) as ContentHeroItem
        heroButton.setText(heroItem.textRes)
    }

    override fun ViewHeroButtonBinding.unbind() {
        heroButton.text = ""
    }
}
