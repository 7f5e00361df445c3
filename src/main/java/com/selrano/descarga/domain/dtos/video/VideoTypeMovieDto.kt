/*
 * Movie variant of VideoTypeDataDto, holding only nullable playback data.
 */
package com.selrano.descarga.domain.dtos.video

data class VideoTypeMovieDto(
    val playbackData: PlaybackDataDto? = null
)
