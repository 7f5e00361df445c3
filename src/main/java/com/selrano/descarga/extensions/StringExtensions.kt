package com.selrano.descarga.extensions

import android.content.Context
import com.selrano.descarga.R

/**
 * An asset id as the API knows it, from a deep link's path segment: without a query, fragment or
 * surrounding blanks; null gives an empty id.
 */
fun String?.normalizeAssetId(): String =
    orEmpty().substringBefore('?').substringBefore('#').trim()

/**
 * A sports event id from a match path segment written `<event>__<video>__<type>__<backdrop>`:
 * its first part.
 */
fun String?.normalizeSportsEventId(): String =
    normalizeAssetId().substringBefore(SPORTS_SEGMENT_SEPARATOR)

private const val SPORTS_SEGMENT_SEPARATOR = "__"

/** The channel's own id from a prefixed item id such as `channel:ch-1` (the last part). */
fun String?.extractChannelID(): String = orEmpty().substringAfterLast(':')

/** Seconds as hours and minutes, e.g. "1 h 30 min", or "45 min" under an hour. */
fun Int.formatSecondsToHm(context: Context): String {
    val hours = this / SECONDS_PER_HOUR
    val minutes = this % SECONDS_PER_HOUR / SECONDS_PER_MINUTE
    return if (hours > 0) {
        context.getString(R.string.duration_hours_minutes, hours, minutes)
    } else {
        context.getString(R.string.duration_minutes, minutes)
    }
}

private const val SECONDS_PER_HOUR = 3600
private const val SECONDS_PER_MINUTE = 60

fun Int.formatSeasons(context: Context): String =
    context.resources.getQuantityString(R.plurals.seasons_count, this, this)

fun Int.formatEpisodes(context: Context): String =
    context.resources.getQuantityString(R.plurals.episodes_count, this, this)
