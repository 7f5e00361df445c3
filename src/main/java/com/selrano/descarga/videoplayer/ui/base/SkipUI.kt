package com.selrano.descarga.videoplayer.ui.base

import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.EventHandler
import com.selrano.descarga.videoplayer.databinding.SkipControlsBinding
import com.selrano.descarga.videoplayer.extensions.hide
import com.selrano.descarga.videoplayer.extensions.show

/**
 * The player's skip controls (skip intro, next episode, watch credits) and the up-next upsell;
 * each device's UI says how up-next shows and where the focus goes. What the viewer does here is
 * reported to the player's [eventHandler].
 */
abstract class SkipUI(skipUI: SkipControlsBinding) {

    var view: SkipControlsBinding? = skipUI
    var eventHandler: EventHandler? = null

    abstract fun setUpNextVisible(isUpNextVisible: Boolean)

    abstract fun isUpNextVisible(): Boolean

    abstract fun focusSkipControls()

    open fun showUpNextUpsell() {
        view?.upNextUpsell?.root?.show()
    }

    open fun dismissUpsell() {
        view?.upNextUpsell?.root?.hide()
    }

    fun sendEvent(event: VideoPlayerEventModel) {
        eventHandler?.sendEvent(event)
    }
}
