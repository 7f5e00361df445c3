package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putIntegrations
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Hands the Firebase app instance id to Segment's Google Analytics 4 destination with every
 * event, so the events Segment forwards join the app's Firebase Analytics data. An event on which
 * that destination has been turned off stays off.
 */
class GoogleAnalyticsIntegration(private val firebaseAppInstanceId: String) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? {
        if (event.integrations[DESTINATION] == JsonPrimitive(false)) return event
        return event.putIntegrations(DESTINATION, buildJsonObject { put("app_instance_id", firebaseAppInstanceId) })
    }

    private companion object {
        const val DESTINATION = "Google Analytics 4"
    }
}
