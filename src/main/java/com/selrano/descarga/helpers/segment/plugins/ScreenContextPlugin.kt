package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putAll
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Adds the properties of the screen the event belongs to to every track event: video events
 * ("Video ..." names) get the screen seen when playback started, every other event the current
 * screen. The event's own properties win over screen properties of the same name.
 */
class ScreenContextPlugin(
    private val videoScreenProperties: () -> JsonObject,
    private val screenProperties: () -> JsonObject,
) : EventPlugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun track(payload: TrackEvent): BaseEvent? {
        val screen = if (payload.event.startsWith("Video ")) videoScreenProperties() else screenProperties()
        payload.properties = buildJsonObject {
            putAll(screen)
            putAll(payload.properties)
        }
        return payload
    }
}
