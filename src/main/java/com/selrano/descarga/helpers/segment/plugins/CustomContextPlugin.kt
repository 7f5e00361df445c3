package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext

/**
 * Adds the app's own context values (environment and Segment source) and the current video
 * heartbeat count to the context of every event.
 */
class CustomContextPlugin(
    private val options: Map<String, String>,
    private val heartbeat: () -> Int,
) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? {
        var enriched = event
        options.forEach { (key, value) -> enriched = enriched.putInContext(key, value) }
        return enriched.putInContext("heartbeat_counter", heartbeat())
    }
}
