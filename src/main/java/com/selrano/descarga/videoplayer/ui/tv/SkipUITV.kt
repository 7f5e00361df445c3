/*
 * Adapts the shared skip and up-next controls to remote navigation on TV. Showing the upsell moves
 * focus to its subscribe button, and dismissing it also sends a VIDEO_CONTROLS_CLICK event.
 * focusSkipControls picks which visible container takes focus, and does nothing while the binding
 * view is null.
 */
package com.selrano.descarga.videoplayer.ui.tv

import android.view.View
import com.selrano.descarga.presentation.models.video.VideoEvents
import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.videoplayer.databinding.SkipControlsBinding
import com.selrano.descarga.videoplayer.extensions.requestFocusIfVisible
import com.selrano.descarga.videoplayer.ui.base.SkipUI

class SkipUITV(
    skipUI: SkipControlsBinding
) : SkipUI(skipUI) {

    /**
     * Written only by setUpNextVisible; the getter below does not read it.
     */
    private var isUpNextVisible = false

    override fun setUpNextVisible(isUpNextVisible: Boolean) {
        this.isUpNextVisible = isUpNextVisible
    }

    override fun isUpNextVisible(): Boolean {
        return false
    }


    override fun showUpNextUpsell() {
        super.showUpNextUpsell()
        view?.upNextUpsell?.apply {
            upNextUpsellSubscribeButton.requestFocusIfVisible()
        }
    }

    override fun dismissUpsell() {
        super.dismissUpsell()
        sendEvent(
            VideoPlayerEventModel(VideoEvents.VIDEO_CONTROLS_CLICK)
        )
    }

    override fun focusSkipControls() {
        view?.apply {
            when {
                // The skip container is checked first, so it takes focus whenever it is visible,
                // even if the next-episode container is visible too.
                skipContainer.visibility == View.VISIBLE -> {
                    skipContainer.requestFocus()
                }
                // The watch-credit button check stops focus from being pulled off that button; if
                // neither branch matches, focus stays where it is.
                nextEpisodeContainer.visibility == View.VISIBLE && !watchCreditButton.isFocused -> {
                    nextEpisodeContainer.requestFocus()
                }
                else -> Unit
            }
        }
    }

}
