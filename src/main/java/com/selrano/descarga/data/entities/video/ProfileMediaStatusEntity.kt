package com.selrano.descarga.data.entities.video

/**
 * The profile's progress on one video; position is in seconds.
 */
data class ProfileMediaStatusEntity(
    val percentComplete: Int? = null,
    val completed: Boolean? = null,
    val position: Int? = null
)
