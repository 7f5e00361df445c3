/*
 * Extra variant of VideoTypeDataDto; parents defaults to an empty list and extraType to an empty
 * string.
 */
package com.selrano.descarga.domain.dtos.video

data class VideoTypeExtraDto(
    val extraType: String? = "",
    val playbackData: PlaybackDataDto? = null,
    val parents: List<ParentDto> = emptyList()
)
