package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Puts the user's traits into the context of every event, so events sent between two identify
 * calls still carry them. Nothing is added while [traits] returns null.
 */
class IdentifyContextPlugin(private val traits: () -> Map<String, JsonElement>?) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? {
        val currentTraits = traits() ?: return event
        return event.putInContext("traits", JsonObject(currentTraits))
    }
}
