/*
 * Copies each entry of a JsonObject fixed when the plugin is built into the context of each event
 * as an enrichment step, so changed Kochava properties need a new plugin instance.
 */
package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.serialization.json.JsonObject

/** Adds the Kochava properties (the Kochava device id) to the context of every event. */
class KochavaPlugin(private val kochavaProperties: JsonObject) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? {
        var enriched = event
        // Each call's returned event is kept, so every entry builds on the last.
        kochavaProperties.forEach { (key, value) -> enriched = enriched.putInContext(key, value) }
        return enriched
    }
}
