/*
 * TV variant of the video player fragment. It turns off casting and picture-in-picture, builds a
 * TV player view that matches the configured player type, and attaches a voice assistant media
 * session once controller settings start. Remote-control key codes become channel changes,
 * play/pause and seek steps. lastClickedButton holds the previous key, so repeated rewind or
 * fast-forward presses speed up, and isProcessingKeyEvents blocks further channel changes while it
 * is set. Any key that gets past the error and captions guards ends by showing the controls and
 * resetting their countdown.
 */
package com.selrano.descarga.videoplayer

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection

import androidx.lifecycle.lifecycleScope

import com.selrano.descarga.presentation.models.video.PlayerState
import com.selrano.descarga.presentation.models.video.PlayerType
import com.selrano.descarga.presentation.models.video.VideoEvents
import com.selrano.descarga.videoplayer.ui.tv.AktaPlayerViewTV
import com.selrano.descarga.videoplayer.ui.tv.ExoPlayerViewTV
import com.selrano.descarga.videoplayer.utilities.assistant.VoiceAssistantHelper
import com.selrano.descarga.videoplayer.utilities.innovid.InnovidHelper

class VideoPlayerFragmentTV :
    VideoPlayerFragment() {

    override fun isAbleToCast() = false

    /**
     * Lazy, so the helper is built on first access with the lifecycleScope and controller
     * available at that moment.
     */
    override val innovidHelper by lazy {
        InnovidHelper(lifecycleScope, controller)
    }

    override fun playerViewSelect(inflater: LayoutInflater, container: ViewGroup?): View? {
        // An ExoPlayer type gets ExoPlayerViewTV; any other type, or a null videoConfig, gets
        // AktaPlayerViewTV. With a null controller, playerUI becomes null and so does the returned
        // view.
        playerUI = if (videoConfig?.playerType == PlayerType.ExoPlayer) {
            controller?.let { ExoPlayerViewTV(it).apply { createView(inflater, container) } }
        } else {
            controller?.let { AktaPlayerViewTV(it).apply { createView(inflater, container) } }
        }
        return playerUI?.playerView
    }

    override fun startControllerSettings() {
        // Runs the base setup first, then creates a VoiceAssistantHelper on the controller, sets
        // up its media session with the config's first item and starts it; all of this is skipped
        // when controller is null.
        super.startControllerSettings()
        controller?.apply {
            val voiceAssistantHelper = VoiceAssistantHelper(this).apply {
                setupMediaSession(context, videoConfig?.firstItem())
            }
            startVoiceAssistant(voiceAssistantHelper)
        }
    }

    override fun onVideoControlsClicked() {
        // On TV a click on the controls only toggles their visibility.
        updatePlayerControlsVisibility()
    }

    override fun onBackButtonPressed() {
        // An open captions fragment takes the back press and is closed without a state-loss
        // exception. Otherwise a BACK key-down event goes through an input connection on the
        // fragment's root view, so normal back handling runs.
        if (videoPlayerViewModel.isCCFragmentActive()) {
            tracksFragment?.dismissAllowingStateLoss()
        } else {
            requireView().run {
                BaseInputConnection(this, true).sendKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_BACK
                    )
                )
            }
        }
    }

    override fun showControls() {
        super.showControls()
        // Error options are shown along with the controls while the error fragment is active.
        if (videoPlayerViewModel.isErrorFragmentActive()) {
            playerErrorsFragment?.showOptions()
        }
    }

    override fun hideControls(hideAll: Boolean) {
        // While paused the controls stay on screen, but error options are hidden either way.
        if (controller?.videoInstance?.state != PlayerState.PAUSED) {
            super.hideControls(hideAll)
        }
        playerErrorsFragment?.hideOptions(hideAll)
    }

    override fun playPlayer(shouldShowAds: Boolean) {
        super.playPlayer(shouldShowAds)
        // Puts focus back on the player UI so later remote keys reach it.
        playerUI?.requestFocus()
    }

    override fun activatePip() {
        // no-op
    }

    override fun onRemoteControlEvent(keyEvent: Int) {
        // The error fragment takes every key. With captions open, keys are dropped entirely:
        // lastClickedButton is not updated and the controls are not shown.
        if (videoPlayerViewModel.isErrorFragmentActive()) {
            playerErrorsFragment?.onRemoteControlEvent(keyEvent)
            return
        }
        if (videoPlayerViewModel.isCCFragmentActive()) {
            return
        }
        // Read before stopSeeking, so a play/pause pressed mid-scrub does not toggle playback.
        val isSeekBarScrubbing = seekbar?.isUpdateInProgress() ?: false
        // A different key than last time ends any seek in progress.
        if (keyEvent != lastClickedButton) {
            seekbar?.stopSeeking()
        }
        when (keyEvent) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                // UP emits SWIPE_DOWN and DOWN emits SWIPE_UP, each only on live EPG. Setting the
                // flag and timestamp makes presses ignored while the flag stays set.
                if (!isProcessingKeyEvents && isLiveEPG()) {
                    isProcessingKeyEvents = true
                    lastTimeProcessingKeyEvents = System.currentTimeMillis()
                    videoPlayerViewModel.emitEvent(VideoEvents.SWIPE_DOWN)
                    playerUI?.controlsUI?.channelChangerAnimator(false)
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!isProcessingKeyEvents && isLiveEPG()) {
                    isProcessingKeyEvents = true
                    lastTimeProcessingKeyEvents = System.currentTimeMillis()
                    videoPlayerViewModel.emitEvent(VideoEvents.SWIPE_UP)
                    playerUI?.controlsUI?.channelChangerAnimator(true)
                }
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                // Live content ignores play/pause.
                if (!isLiveContent()) {
                    if (!isSeekBarScrubbing) {
                        handlePlayback(true)
                    }
                    playerUI?.requestPlaybackFocus()
                }
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (!isAdRunning() && !isLiveContent()) {
                    // Example: rewind pressed three times calls stopSeek(false) once, then
                    // increaseMultiplier twice. Fast-forward next calls stopSeeking, then
                    // stopSeek(true).
                    if (lastClickedButton == keyEvent) {
                        seekbar?.increaseMultiplier()
                    } else {
                        seekbar?.stopSeek(false)
                    }
                }
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (!isAdRunning() && !isLiveContent()) {
                    if (lastClickedButton == keyEvent) {
                        seekbar?.increaseMultiplier()
                    } else {
                        seekbar?.stopSeek(true)
                    }
                }
            }
        }
        // Recorded after the when, so the checks above compare against the previous key.
        lastClickedButton = keyEvent
        playerUI?.let {
            if (!it.isControlsShown()) {
                showControls()
            }
        }
        // Each handled key restarts the hide countdown, keeping the controls visible while keys
        // arrive.
        resetControlsCountdown()
    }

}
