package com.selrano.descarga.helpers.segment

import android.content.Context
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContextUnderKey
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/**
 * Adds the device's Google advertising id and whether ad tracking is allowed to the device
 * context of every event. The id is read once, off the calling thread, through the Google Play
 * services advertising id library, which the app may or may not carry
 * (see [isAdvertisingLibraryAvailable]); events sent before it is known go without it.
 */
class AndroidAdvertisingIdPlugin(private val coroutineDispatcher: CoroutineDispatcher) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var analytics: Analytics

    @Volatile
    private var advertisingId: String? = null

    @Volatile
    private var adTrackingEnabled = false

    companion object {
        private const val ADVERTISING_ID_CLIENT = "com.google.android.gms.ads.identifier.AdvertisingIdClient"

        fun isAdvertisingLibraryAvailable(): Boolean =
            runCatching { Class.forName(ADVERTISING_ID_CLIENT) }.isSuccess
    }

    override fun setup(analytics: Analytics) {
        super.setup(analytics)
        val context = analytics.configuration.application as? Context ?: return
        CoroutineScope(coroutineDispatcher).launch {
            try {
                val info = Class.forName(ADVERTISING_ID_CLIENT)
                    .getMethod("getAdvertisingIdInfo", Context::class.java)
                    .invoke(null, context) ?: return@launch
                val limited = info.javaClass.getMethod("isLimitAdTrackingEnabled").invoke(info) as Boolean
                adTrackingEnabled = !limited
                advertisingId = if (limited) null else info.javaClass.getMethod("getId").invoke(info) as? String
            } catch (exception: Exception) {
                Timber.w("advertising id unavailable: $exception")
            }
        }
    }

    override fun execute(event: BaseEvent): BaseEvent? {
        val id = advertisingId ?: return event.putInContextUnderKey("device", "adTrackingEnabled", JsonPrimitive(adTrackingEnabled))
        return event.putInContextUnderKey("device", "advertisingId", JsonPrimitive(id))
            .putInContextUnderKey("device", "adTrackingEnabled", JsonPrimitive(adTrackingEnabled))
    }
}
