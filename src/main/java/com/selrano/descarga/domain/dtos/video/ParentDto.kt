/*
 * Holds a parent's id and title, both defaulting to empty strings.
 */
package com.selrano.descarga.domain.dtos.video

data class ParentDto(
    val id: String = "",
    val title: String = ""
)
