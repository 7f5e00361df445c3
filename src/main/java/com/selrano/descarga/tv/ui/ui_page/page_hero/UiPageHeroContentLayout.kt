package com.selrano.descarga.tv.ui.ui_page.page_hero

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.selrano.descarga.tv.databinding.ViewUiPageHeroContentBinding
import com.selrano.descarga.tv.models.HeroContent

/**
 * The text side of the page hero: logo or title, metadata line and description of the selected
 * item.
 */
class UiPageHeroContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewUiPageHeroContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun updateHeroView(heroContent: HeroContent) {
        binding.heroTitle.text = heroContent.title
        binding.heroMetadata.text = heroContent.metadata
        binding.heroDescription.text = heroContent.description
        // A logo replaces the title; without one the title is shown.
        if (heroContent.logoImageLink.isNullOrEmpty()) {
            Glide.with(this).clear(binding.heroLogoImage)
            binding.heroLogoImage.visibility = View.GONE
            binding.heroTitle.visibility = View.VISIBLE
        } else {
            Glide.with(this).load(heroContent.logoImageLink).into(binding.heroLogoImage)
            binding.heroLogoImage.visibility = View.VISIBLE
            binding.heroTitle.visibility = View.GONE
        }
    }
}
