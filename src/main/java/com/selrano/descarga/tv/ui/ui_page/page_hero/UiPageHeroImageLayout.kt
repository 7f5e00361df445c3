package com.selrano.descarga.tv.ui.ui_page.page_hero

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selrano.descarga.tv.models.ContentCarouselItem

/**
 * The background image of the page hero. Heroes and feature carousels fill the area; the other
 * rows show their item's image the same way, and an empty link clears it.
 */
class UiPageHeroImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun fetchAndUpdateHeroImage(type: ContentCarouselItem.CarouselType?, imageUrl: String) {
        if (imageUrl.isEmpty()) {
            Glide.with(this).clear(imageView)
            return
        }
        imageView.scaleType = if (type == ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE) {
            ImageView.ScaleType.FIT_END
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(this).load(imageUrl).into(imageView)
    }
}
