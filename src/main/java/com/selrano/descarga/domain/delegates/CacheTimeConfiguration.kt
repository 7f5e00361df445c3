package com.selrano.descarga.domain.delegates

import com.selrano.descarga.domain.dtos.QueryType
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.utils.DateUtils

/**
 * Cached data carries in its ttl the time it was fetched, in ms; it expires once the configured
 * time for its query type has passed since then.
 */
class CacheTimeConfiguration(
    private val devMenuPreferences: DevMenuPreferences,
    private val onDemandTtlMillis: Long = DEFAULT_ONDEMAND_TTL_MILLIS,
) {
    fun isCacheDataEnabled(): Boolean = devMenuPreferences.isCacheEnabled

    /** With shouldFetch false the caller asked for no network, so the cached data stays valid. */
    fun didTTLExpire(ttl: Long?, shouldFetch: Boolean, queryType: QueryType): Boolean {
        if (!shouldFetch) return false
        if (ttl == null || ttl == Long.MIN_VALUE) return true
        return DateUtils.currentDateMillis() - ttl >= ttlMillisFor(queryType)
    }

    private fun ttlMillisFor(queryType: QueryType): Long = when (queryType) {
        QueryType.ONDEMAND -> onDemandTtlMillis
    }

    companion object {
        const val DEFAULT_ONDEMAND_TTL_MILLIS: Long = 5 * 60 * 1000L
    }
}
