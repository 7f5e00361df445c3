package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.serialization.json.JsonObject

/**
 * Adds the Braze properties (the user's Braze id) to the context of every event. They are read
 * for each event, so a Braze id assigned later is sent from then on.
 */
class BrazePlugin(private val brazeProperties: () -> JsonObject) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? {
        var enriched = event
        brazeProperties().forEach { (key, value) -> enriched = enriched.putInContext(key, value) }
        return enriched
    }
}
