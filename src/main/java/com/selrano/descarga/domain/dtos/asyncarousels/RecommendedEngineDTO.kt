/*
 * Names the recommendation engines an async carousel edge can report, plus UNKNOWN.
 */
package com.selrano.descarga.domain.dtos.asyncarousels

enum class RecommendedEngineDTO {
    VIDORA,
    SPECTATOR,
    MANUAL,
    UNKNOWN
}
