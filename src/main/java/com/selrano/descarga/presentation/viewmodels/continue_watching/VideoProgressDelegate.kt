package com.selrano.descarga.presentation.viewmodels.continue_watching

/** Answers how far the profile has watched a video, for the progress bar of its card. */
interface VideoProgressDelegate {
    /** 0 to 100; 0 for a video the profile has not started. */
    fun getVideoProgressPercentage(videoId: String?): Int
}
