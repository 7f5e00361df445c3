package com.selrano.descarga.domain.dtos.uipage

/**
 * Why a page is blocked. The names are the API's block reasons (UNKNOWN__ included), since
 * mappers convert with valueOf(name).
 */
enum class PageBlockReasonDto {
    GEO_BLOCK,
    BEFORE_START_DATE,
    AFTER_END_DATE,
    VOD_NOT_ALLOWED,
    NOT_FOUND,
    REQUIRES_REGISTRATION,
    REQUIRES_SUBSCRIPTION,
    CHANNEL_OFF_SCHEDULE,
    UNKNOWN__
}
