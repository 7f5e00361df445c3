/*
 * Declares the view side of the player screen, which exposes its views and four sub-UI objects for
 * controls, skip, ads and cast. It also covers rotation, loading, icons, the mini seekbar and
 * control visibility. Callers supply the drawables for the mute, playback, fullscreen and rotation
 * icons, so the icon-setting methods do not choose images themselves.
 */
package com.selrano.descarga.videoplayer.interfaces

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.videoplayer.ui.base.AdsUI
import com.selrano.descarga.videoplayer.ui.base.CastUI
import com.selrano.descarga.videoplayer.ui.base.ControlsUI
import com.selrano.descarga.videoplayer.ui.base.SkipUI

interface BasePlayerUI {

    var controlsUI: ControlsUI
    var skipUI: SkipUI
    var adsUI: AdsUI
    var castUI: CastUI

    fun getPlayerView(): View
    fun getRootView(): View
    fun getTimeLeftClock(): TextView
    fun getTimeLeftText(): View
    fun getTimerLayout(): View
    fun getInnovidView(): WebView

    fun isControlsShown(): Boolean
    fun initViews()
    fun updateVideoItem(videoItem: VideoItem)
    fun requestPlaybackFocus()
    fun requestFocus()
    fun rotateToLandscape(drawable: Drawable?)
    fun rotateToPortrait(drawable: Drawable?)
    fun rotateTabletEPG(isFullscreen: Boolean)
    fun startLoading()
    fun stopLoading()

    fun setMuteIcon(drawable: Drawable?)
    fun setPlaybackIcon(drawable: Drawable?)
    fun setFullscreenIcon(drawable: Drawable?)

    fun updateMiniSeekbar()
    fun showMiniSeekbar()
    fun hideMiniSeekbar()
    /**
     * The default is worked out on each call, so a call without an argument moves skip up only
     * when isControlsShown is true at that moment. Implementations inherit this default and cannot
     * redeclare it.
     */
    fun repositionSkip(shouldMoveUp: Boolean = isControlsShown())

    fun showControls(isAdRunning: Boolean = false, isFreePreview: Boolean = false)
    fun hideControls(hideAll: Boolean = false, isAdRunning: Boolean = false)
}
