package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putIntegrations
import com.selrano.descarga.domain.dtos.client_config.DataDestinationDto
import kotlinx.serialization.json.JsonPrimitive

/**
 * Tells Segment which data destinations of the client configuration each event may reach: a
 * destination is on when the configuration enables it and the user consents to advertising.
 * Without that consent every listed destination is off.
 */
class IntegrationsPlugin(
    private var isAdvertisingConsentEnabled: Boolean,
    private var dataDestinations: List<DataDestinationDto>,
) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    fun setDataDestinations(dataDestinations: List<DataDestinationDto>) {
        this.dataDestinations = dataDestinations
    }

    fun setAdvertisingConsentEnabled(isAdvertisingConsentEnabled: Boolean) {
        this.isAdvertisingConsentEnabled = isAdvertisingConsentEnabled
    }

    override fun execute(event: BaseEvent): BaseEvent? {
        var enriched = event
        dataDestinations.forEach {
            enriched = enriched.putIntegrations(it.name, JsonPrimitive(it.enabled && isAdvertisingConsentEnabled))
        }
        return enriched
    }
}
