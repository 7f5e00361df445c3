package com.selrano.descarga.domain.dtos.video

/**
 * One variant per video type, in the order series, episode, movie, extra.
 */
data class VideoTypeDataDto(
    val asVideoTypeSeriesData: VideoTypeSeriesDto? = null,
    val asVideoTypeEpisodeData: VideoTypeEpisodeDto? = null,
    val asVideoTypeMovieData: VideoTypeMovieDto? = null,
    val asVideoTypeExtraData: VideoTypeExtraDto? = null
)
