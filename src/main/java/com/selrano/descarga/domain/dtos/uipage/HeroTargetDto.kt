/*
 * A hero's button text and url path; isHeroPage treats an empty or null path as no page.
 */
package com.selrano.descarga.domain.dtos.uipage

data class HeroTargetDto(
    val ctaText: String? = "",
    val ctaUrlPath: String? = ""
)
