/*
 * Epoxy model for one selectable profile colour swatch. bind sizes the swatch's margins from
 * isSelected, wires the container's tap to onClickListener, and paints the swatch with the start
 * and end colours that ProfileColorEnum gives for color. unbind does nothing.
 */
package com.selrano.descarga.ui.views

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.RequestManager
import com.selrano.descarga.R
import com.selrano.descarga.databinding.ViewProfileColorLayoutBinding
import com.selrano.descarga.extensions.backgroundGradientDrawable
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder
import com.selrano.descarga.utils.ProfileColorEnum

@EpoxyModelClass
abstract class ProfileColorView : ViewBindingEpoxyModelWithHolder<ViewProfileColorLayoutBinding>() {

    @EpoxyAttribute
    var color: ProfileColorEnum? = null

    @EpoxyAttribute
    var glideRequestManager: RequestManager? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var onClickListener: () -> Unit = {}

    @EpoxyAttribute
    open var isSelected: Boolean? = false

    override fun getDefaultLayout() = R.layout.view_profile_color_layout

    override fun ViewProfileColorLayoutBinding.bind() {

        ( profileColorView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only an exact true selects the selected margin, so a null isSelected is treated as
            // unselected. The same value is used on all four sides.
            val margin =  if ( isSelected == true ) root.resources.getDimensionPixelSize(R.dimen.profile_color_margin_selected) else root.resources.getDimensionPixelSize(R.dimen.profile_color_margin_unselected)
            val mlp = profileColorView.layoutParams as ViewGroup.MarginLayoutParams
            mlp.setMargins(margin, margin, margin, margin)
            // Assigning the params back is what makes the view lay out again with the new margins.
            profileColorView.layoutParams = mlp

        }

        containerLayout.setOnClickListener {
            onClickListener()
        }

        // When color is null, this step is skipped and no gradient is set.
        color?.let { profileColor ->
            profileColorView.backgroundGradientDrawable(color = ProfileColorEnum.getStartColor(profileColor), color2 = ProfileColorEnum.getEndColor(profileColor))
        }

    }

    override fun ViewProfileColorLayoutBinding.unbind() {
    }
}
