package com.selrano.descarga.presentation.interfaces

import com.selrano.descarga.domain.dtos.uipage.VideoDto

/** Clicks on the video cards of a card list: a video of the list or a suggested one. */
interface VideoItemSelectionListener {
    fun onVideoSelected(video: VideoDto, index: Int, eventLabel: String)

    fun onSuggestionSelected(video: VideoDto, index: Int, eventLabel: String)
}
