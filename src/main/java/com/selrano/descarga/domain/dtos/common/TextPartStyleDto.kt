package com.selrano.descarga.domain.dtos.common

/**
 * Same constant names as the API's TextPartStyle, since mappers convert with valueOf(name).
 */
enum class TextPartStyleDto {
    STRONG,
    STRIKETHROUGH,
    UNKNOWN__
}
