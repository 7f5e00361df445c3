/*
 * Epoxy model for one profile avatar. bind fills it from profileDto: the name, a border gradient
 * from the profile's colour string, and either a first letter or an image. It then sets margins by
 * selection, shows or hides the edit icon, and wires taps to onClickListener. With a null
 * profileDto, only the margin, edit icon and click steps do anything.
 */
package com.selrano.descarga.ui.views

import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.RequestManager
import com.google.android.material.imageview.ShapeableImageView
import com.selrano.descarga.R
import com.selrano.descarga.databinding.ViewProfileIconLayoutBinding
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.extensions.backgroundGradientDrawable
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.invisibleViewWhen
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder
import com.selrano.descarga.utils.ProfileColorEnum

@EpoxyModelClass
abstract class ProfileIconView : ViewBindingEpoxyModelWithHolder<ViewProfileIconLayoutBinding>() {

    @EpoxyAttribute
    var glideRequestManager: RequestManager? = null

    @EpoxyAttribute
    var profileDto: ProfileDto? = null

    @EpoxyAttribute
    var onClickListener: () -> Unit = {}

    @EpoxyAttribute
    open var isSelected: Boolean? = false

    @EpoxyAttribute
    open var showEditIcon: Boolean? = false


    override fun getDefaultLayout() = R.layout.view_profile_icon_layout

    override fun ViewProfileIconLayoutBinding.bind() {

        profileDto?.let { profile ->
            profileTitle.text = profile.name
            // A fake profile's container is hidden through invisibleViewWhen, but the rest of
            // binding still runs on it.
            containerLayout.invisibleViewWhen(profile.isFake)
            // The colour string is mapped to an enum value once for each end of the gradient.
            viewBorderColor.backgroundGradientDrawable(
                color = ProfileColorEnum.getStartColor(
                    ProfileColorEnum.getColorFromString(profile.color)
                ), color2 =  ProfileColorEnum.getEndColor(ProfileColorEnum.getColorFromString(profile.color))
            )
        }

        ( containerLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A null isSelected gets the unselected margin, as only an exact true picks the
            // selected one.
            val margin =  if ( isSelected == true ) root.resources.getDimensionPixelSize(R.dimen.profile_icon_margin_selected) else root.resources.getDimensionPixelSize(R.dimen.profile_icon_margin_unselected)
            val mlp = containerLayout.layoutParams as ViewGroup.MarginLayoutParams
            mlp.setMargins(margin, margin, margin, margin)
            containerLayout.layoutParams = mlp

        }
        // Only an exact false hides the icon, so a null showEditIcon does not hide it here.
        editProfileImageview.goneViewWhen(showEditIcon == false)

        containerLayout.setOnClickListener {
            onClickListener()
        }

        setLetterOrIcon(profileImageview, letterTextview)

    }

    /**
     * Shows the letter or the image, never both: a non-empty name hides the image and shows the
     * letter, and a null or empty name does the reverse.
     */
    private fun setLetterOrIcon( imgProfile: ShapeableImageView, profileTextView : TextView ){
        profileDto?.let { profile ->
            imgProfile.goneViewWhen( !profile.name.isNullOrEmpty() )
            profileTextView.goneViewWhen( profile.name.isNullOrEmpty() )

            if (!profile.name.isNullOrEmpty()){
                // Takes the first character and uppercases it, so the name "ana" shows "A".
                profileTextView.text =  profile.name?.first()?.toString()?.uppercase()
            }


        }
    }

    override fun ViewProfileIconLayoutBinding.unbind() {
    }
}
