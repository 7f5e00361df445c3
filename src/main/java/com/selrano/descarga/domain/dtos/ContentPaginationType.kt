package com.selrano.descarga.domain.dtos

/** Which carousel query a carousel page is loaded with. */
enum class ContentPaginationType {
    VIDEO_CAROUSEL,
    SPORTS_VIDEO_CAROUSEL,
}
