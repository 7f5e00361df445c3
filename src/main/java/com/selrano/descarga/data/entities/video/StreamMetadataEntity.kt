/*
 * Holds a duration, intro and outro positions, and skip flags; every value is nullable, and no
 * unit is fixed here.
 */
package com.selrano.descarga.data.entities.video

data class StreamMetadataEntity(
    val duration: Int?,
    val introStartPosition: Int?,
    val introEndPosition: Int?,
    val outroStartPosition: Int?,
    val outroSkippable: Boolean?,
    val introSkippable: Boolean?
)
