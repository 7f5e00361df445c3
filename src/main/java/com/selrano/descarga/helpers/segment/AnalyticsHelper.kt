package com.selrano.descarga.helpers.segment

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.segment.analytics.kotlin.core.utilities.putAll
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import org.json.JSONObject

/**
 * Mirrors the analytics events that drive in-app messaging (screen views, user interactions and
 * video milestones) to Braze as custom events, with the event's properties and, when given, the
 * properties of the screen they happened on.
 */
class AnalyticsHelper(private val context: Context) {

    fun fireEvent(eventName: String, properties: JsonObject, screenProperties: JsonObject? = null) {
        // Event properties are written last, so they win over screen properties of the same name.
        val merged = buildJsonObject {
            screenProperties?.let { putAll(it) }
            putAll(properties)
        }
        Braze.getInstance(context).logCustomEvent(eventName, BrazeProperties(JSONObject(merged.toString())))
    }
}
