/*
 * Holds one nullable flag, so downloadability can be true, false or unknown.
 */
package com.selrano.descarga.data.entities.series

data class ContentUsageEntity(
    val userDownloadable: Boolean?
)
