/*
 * Groups a duration with intro start and end and outro start positions, each a nullable Int.
 */
package com.selrano.descarga.data.entities.series

data class StreamMetaDataEntity(
    val duration: Int?,
    val introStartPosition: Int?,
    val introEndPosition: Int?,
    val outroStartPosition: Int?,
)
