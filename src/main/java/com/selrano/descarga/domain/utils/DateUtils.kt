/*
 * Gives the current wall-clock time, in milliseconds since the Unix epoch, from
 * System.currentTimeMillis().
 */
package com.selrano.descarga.domain.utils

object DateUtils {
    fun currentDateMillis(): Long = System.currentTimeMillis()
}
