package com.selrano.descarga.helpers

import android.net.Uri
import android.view.View
import android.widget.VideoView

/**
 * Plays the splash screen's intro video and reports when it is ready and when it is over. A video
 * that cannot play counts as over, so the app never waits on it.
 */
class SplashVideoHelper {

    enum class IntroVideoState {
        IDLE,
        PREPARED,
        COMPLETED
    }

    private var videoStateListener: ((IntroVideoState) -> Unit)? = null
    private var videoView: VideoView? = null

    fun setVideoStateListener(listener: (IntroVideoState) -> Unit) {
        videoStateListener = listener
    }

    /**
     * Plays the raw resource [resourceId] in [videoView]. Coming back from sign-in
     * ([isFromAuth]) there is no intro: the video's container ([parentId]) is hidden and the video
     * reported over at once.
     */
    @Suppress("UNUSED_PARAMETER")
    fun playIntroVideo(
        videoView: VideoView,
        resourceId: Int,
        parentId: Int,
        guidelineId: Int,
        isFromAuth: Boolean
    ) {
        val parent = videoView.rootView.findViewById<View>(parentId)
        if (isFromAuth) {
            parent?.visibility = View.GONE
            notify(IntroVideoState.COMPLETED)
            return
        }
        this.videoView = videoView
        parent?.visibility = View.VISIBLE
        videoView.setOnPreparedListener { notify(IntroVideoState.PREPARED) }
        videoView.setOnCompletionListener { notify(IntroVideoState.COMPLETED) }
        videoView.setOnErrorListener { _, _, _ ->
            notify(IntroVideoState.COMPLETED)
            true
        }
        videoView.setVideoURI(Uri.parse("android.resource://${videoView.context.packageName}/$resourceId"))
        videoView.start()
    }

    /** Stops the video and lets go of it and of the listener. */
    fun destroyIntroVideo() {
        videoView?.run {
            setOnPreparedListener(null)
            setOnCompletionListener(null)
            setOnErrorListener(null)
            stopPlayback()
        }
        videoView = null
        videoStateListener = null
    }

    private fun notify(state: IntroVideoState) {
        videoStateListener?.invoke(state)
    }
}
