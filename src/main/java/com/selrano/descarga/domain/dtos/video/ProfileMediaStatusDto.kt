/*
 * A profile's progress on one video; every field is nullable and defaults to null.
 */
package com.selrano.descarga.domain.dtos.video

data class ProfileMediaStatusDto(
    val percentComplete: Int? = null,
    val completed: Boolean? = null,
    val position: Int? = null
)
