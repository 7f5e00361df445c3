package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putAll
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds the pending search counters to the next track event and then clears them, so each search
 * event carries the counters set for it and no later event repeats them.
 */
class CustomSearchContextPlugin(
    private val searchPayload: () -> Map<String, Int>,
    private val deleteSearchPayload: () -> Unit,
) : EventPlugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun track(payload: TrackEvent): BaseEvent? {
        val counters = searchPayload()
        if (counters.isEmpty()) return payload
        payload.properties = buildJsonObject {
            putAll(payload.properties)
            counters.forEach { (key, value) -> put(key, value) }
        }
        deleteSearchPayload()
        return payload
    }
}
