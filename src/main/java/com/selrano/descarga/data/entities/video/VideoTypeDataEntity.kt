package com.selrano.descarga.data.entities.video

/**
 * One variant per video type, in the order series, episode, movie, extra; only the one matching
 * the video's type is normally set.
 */
data class VideoTypeDataEntity(
    val asVideoTypeSeriesData: VideoTypeSeriesEntity? = null,
    val asVideoTypeEpisodeData: VideoTypeEpisodeEntity? = null,
    val asVideoTypeMovieData: VideoTypeMovieEntity? = null,
    val asVideoTypeExtraData: VideoTypeExtraEntity? = null
)
