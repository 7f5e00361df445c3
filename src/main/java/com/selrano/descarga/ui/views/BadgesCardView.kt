/*
 * Shows the badge overlay of a card: an image and two text views, inflated into this layout. The
 * setter picks which of these appear and what label each shows, based on the given variant. The
 * clear method blanks both texts and hides all three views, so the card shows no badge until the
 * setter is called again.
 */
package com.selrano.descarga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrano.descarga.R
import com.selrano.descarga.databinding.ViewCardBadgesBinding
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.hideViews
import com.selrano.descarga.extensions.setTextBadge

class BadgesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * attachToParent is true, so the inflated layout becomes a child of this view.
     */
    private val binding = ViewCardBadgesBinding.inflate(layoutInflater, this, true)

    fun setBadgeViewVariantType(badgeViewVariantType: BadgeViewVariantType, smallText: Boolean? = false) {
        // The image stays visible only for the VIX_PLUS variant; every other variant removes it
        // from layout.
        binding.cardBadgeImage.goneViewWhen(BadgeViewVariantType.VIX_PLUS != badgeViewVariantType)
        // Only an explicit true shrinks the text. False or null leave the current size as it is,
        // including a size shrunk by an earlier call.
        if (true == smallText) {
            val size = context.resources.getDimension(R.dimen.text_size_8sp)
            binding.cardBadgeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        // The tag text carries the ad label and the badge text carries the episode or free label.
        // For example, NEW_EPISODES_AND_ADS fills both, while WITH_ADS fills the tag and hides the
        // badge text.
        when (badgeViewVariantType) {
            BadgeViewVariantType.NONE, BadgeViewVariantType.VIX_PLUS -> {
                hideViews(listOf(binding.cardViewTagText, binding.cardBadgeText))
            }
            BadgeViewVariantType.NEW_EPISODES -> {
                hideView(binding.cardViewTagText)
                binding.cardBadgeText.setTextBadge(BadgeType.NEW_EPISODES)
            }
            BadgeViewVariantType.NEW_EPISODES_AND_ADS -> {
                binding.cardViewTagText.setTextBadge(BadgeType.AD_SUPPORTED)
                binding.cardBadgeText.setTextBadge(BadgeType.NEW_EPISODES)
            }
            BadgeViewVariantType.WITH_ADS -> {
                binding.cardViewTagText.setTextBadge(BadgeType.AD_SUPPORTED)
                hideView(binding.cardBadgeText)
            }
            BadgeViewVariantType.FREE_EPISODES -> {
                hideView(binding.cardViewTagText)
                binding.cardBadgeText.setTextBadge(BadgeType.FREE_EPISODES)
            }
            BadgeViewVariantType.FREE_EPISODE -> {
                hideView(binding.cardViewTagText)
                binding.cardBadgeText.setTextBadge(BadgeType.FREE_EPISODE)
            }
            BadgeViewVariantType.FREE -> {
                hideView(binding.cardViewTagText)
                binding.cardBadgeText.setTextBadge(BadgeType.FREE)
            }
            else -> {
                // NA
            }
        }
    }

    fun clearBadgeViewVariantType() {
        binding.cardBadgeText.text = null
        binding.cardViewTagText.text = null
        hideViews(listOf(binding.cardViewTagText, binding.cardBadgeText, binding.cardBadgeImage))
    }
}
