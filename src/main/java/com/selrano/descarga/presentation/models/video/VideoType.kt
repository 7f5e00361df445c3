package com.selrano.descarga.presentation.models.video

/** What the player plays: on-demand, a channel's live feed, a live event or sports. */
enum class VideoType {
    VOD,
    EPG_LIVE,
    LIVE_EVENT,
    LIVE_SPORTS,
    SPORTS_VOD,
    MOVIE,
    EPISODE,
    SERIES,
    EXTRA,
    UNKNOWN
}
