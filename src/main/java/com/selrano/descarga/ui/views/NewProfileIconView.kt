/*
 * Epoxy model for the tile that adds a new profile. bind attaches the model's onClickListener to
 * the container, and unbind does nothing.
 */
package com.selrano.descarga.ui.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.RequestManager
import com.selrano.descarga.R
import com.selrano.descarga.databinding.ViewAddNewProfileIconLayoutBinding
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class NewProfileIconView : ViewBindingEpoxyModelWithHolder<ViewAddNewProfileIconLayoutBinding>() {

    @EpoxyAttribute
    var glideRequestManager: RequestManager? = null

    @EpoxyAttribute
    var onClickListener : () -> Unit = {}

    override fun getDefaultLayout() = R.layout.view_add_new_profile_icon_layout

    override fun ViewAddNewProfileIconLayoutBinding.bind() {
        containerLayout.setOnClickListener {
            onClickListener()
        }
    }

    override fun ViewAddNewProfileIconLayoutBinding.unbind() {
    }
}
