/*
 * Fetches Amazon Fire TV ad bids for the current video and reports them to the player as a
 * "&key=value" query fragment. performAmazonApsRequest builds an ad break pattern whose slot id
 * comes from getAmazonKeyByDuration, then runs the request on a lazily created supervisor scope.
 * Success, callback failure and thrown exceptions each end in an AMAZON_BIDS_READY event sent
 * through the handler given to setEventHandler. If no handler is set by then, the event is
 * dropped. The remaining members answer device-type and view-id questions and check whether APS
 * applies.
 */
package com.selrano.descarga.videoplayer.utilities

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.amazon.device.ads.aftv.AdBreakPattern
import com.amazon.device.ads.aftv.AmazonFireTVAdCallback
import com.amazon.device.ads.aftv.AmazonFireTVAdRequest
import com.amazon.device.ads.aftv.AmazonFireTVAdResponse
import com.selrano.descarga.presentation.interfaces.AmazonAdsDelegate
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoEvents
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.EventHandler
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.PlayerUtilities
import com.selrano.descarga.videoplayer.R
import com.selrano.descarga.videoplayer.extensions.deviceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AmazonAdsRequestHelper(
    private val dispatcher: CoroutineDispatcher
) : AmazonAdsDelegate {

    /**
     * Holds only the most recently launched request, so onDestroy can cancel just that one.
     */
    private var channelRequestJob: Job? = null
    private var eventHandler: EventHandler? = null
    /**
     * Built on first use; the SupervisorJob keeps one failed request from cancelling other
     * children of the scope.
     */
    private val attachedScope: CoroutineScope by lazy {
        createCoroutineScope()
    }

    private fun createCoroutineScope() = CoroutineScope(SupervisorJob() + dispatcher)

    override fun getDeviceTypeAds(context: Context?): String {
        // Returns "afai" on Fire TV and "adid" on any other device.
        return if (isFireTV(context)) {
            "afai"
        } else {
            "adid"
        }
    }

    override fun isFireTV(appContext: Context?): Boolean {
        // An exact, case-sensitive match on "FIRE TV"; a null context gives null and so false.
        return when (appContext?.deviceType()) {
            "FIRE TV" -> true
            else -> false
        }
    }

    override fun getPLayerViewList() = listOf(
        R.id.ads_layout,
        R.id.pip,
        R.id.volume,
        R.id.fullscreen,
        R.id.prev_channel,
        R.id.next_channel,
        R.id.watch_credit_button,
        R.id.playback_action,
        R.id.ad_playback_action,
        R.id.forward,
        R.id.rewind,
        R.id.back_button,
        R.id.epg_back,
        R.id.ad_back_button,
        R.id.captions,
        R.id.ads_fullscreen,
        R.id.ads_volume
    )

    /**
     * watch_credit_button appears both here and in the player view list.
     */
    override fun getSkipViewsIds() = listOf(
        R.id.next_episode_container,
        R.id.skip_container,
        R.id.watch_credit_button
    )

    override fun performAmazonApsRequest(
        appContext: Context,
        currentVideoItem: VideoItem,
        scope: CoroutineScope,
        currentCountry: String,
    ) {
        channelRequestJob = attachedScope.launch {
            try {
                // Starts empty and is captured by both callbacks, so onFailure reports an empty
                // string.
                var amazonBidsString = ""
                // Content that is not VOD is requested with the live slot (duration 0)
                val contentDuration = if (currentVideoItem.isVOD || currentVideoItem.isVODSports) {
                    currentVideoItem.videoDuration
                } else {
                    0
                }
                // The slot id depends on duration and country, for example 45 with "MX" gives
                // AMAZON_KEY_UNDER_60_MX. The JSON payload comes from the video item.
                val adBreakPattern: AdBreakPattern = AdBreakPattern.builder()
                    .withId(getAmazonKeyByDuration(contentDuration, currentCountry))
                    .withJsonString(PlayerUtilities.mapJsonString(currentVideoItem))
                    .build()

                // The request times out after 1000 ms.
                val request = AmazonFireTVAdRequest.builder()
                    .withAppID(AMAZON_APP_ID)
                    .withContext(appContext)
                    .withAdBreakPattern(adBreakPattern)
                    .withTimeOut(1000L)
                    .withCallback(object : AmazonFireTVAdCallback {
                        override fun onSuccess(response: AmazonFireTVAdResponse) {
                            val bids = HashMap<String, String>()
                            response.adServerTargetingParams.forEach {
                                // If the key already holds a non-empty value, the new one is
                                // appended after a comma; otherwise it replaces the value. For
                                // example, values "a" then "b" under one key give "a,b".
                                bids[it.key] = ((bids[it.key]?.isNotEmpty() == true)).let { isNotEmpty ->
                                    if (isNotEmpty) {
                                        "${bids[it.key]},${it.value}"
                                    } else {
                                        it.value
                                    }
                                }
                            }

                            bids.forEach {
                                // Each entry adds "&key=value", so {k1=x, k2=y} yields
                                // "&k1=x&k2=y"; HashMap iteration order decides the order of the
                                // pairs.
                                amazonBidsString += "&${it.key}=${it.value}"
                            }
                            // The position 0 and empty orientation carry no meaning for this
                            // event; only amazonApsUrl holds data.
                            emitEvent(VideoEvents.AMAZON_BIDS_READY,0,"", amazonBidsString)
                        }

                        override fun onFailure(response: AmazonFireTVAdResponse) {
                            String.format(
                                "Failed to get bids from Amazon. Reason is %s",
                                response.reasonString
                            )
                            // Emits the same ready event as success, with no bids, so a consumer
                            // waiting for AMAZON_BIDS_READY is still notified.
                            emitEvent(VideoEvents.AMAZON_BIDS_READY,0,"", amazonBidsString)
                        }
                    })
                    .withTestFlag(false)
                    .build()
                request.executeRequest()
            } catch (e: Exception) {
                // Any exception while building or executing the request also ends in a ready event
                // with an empty bid string.
                e.printStackTrace()
                emitEvent(VideoEvents.AMAZON_BIDS_READY,0,"", "")
            }
        }
    }

    override fun setEventHandler(handler: EventHandler?) {
        this.eventHandler = handler
    }

    /**
     * All three conditions must hold; a null config fails the feature-flag check.
     */
    override fun validateAmazonAPS(playerConfig: PlayerConfig?, context: Context): Boolean =
        PlayerUtilities.isCountryAvailableForAPS(playerConfig) && isFireTV(context) &&
            playerConfig?.features?.shouldEnabledAmazonAPS == true

    override fun getAdNetwork() = AMAZON_ADS_SUFIX


    override fun onDestroy() {
        // Cancels only the last stored job; a null job (no request yet) is a no-op.
        channelRequestJob?.cancel()
    }

    // Picks the APS slot for the content duration; countries other than MX use the US slots
    @VisibleForTesting
    internal fun getAmazonKeyByDuration(duration: Int, country: String) = when (duration) {
        // A duration of 0 maps to the live slots. 1 to 30 maps to under-30, 31 to 60 to under-60,
        // and everything else, including negative values, to over-60. US and any non-MX country
        // share the same keys, for example duration 61 with "CA" gives AMAZON_KEY_OVER_60.
        0 -> if (country == COUNTRY_USTV) {
            AMAZON_KEY_LIVE
        } else if (country == COUNTRY_MEXICO) {
            AMAZON_KEY_LIVE_MX
        } else {
            AMAZON_KEY_LIVE
        }
        in (1 until MAX_DURATION_30) -> if (country == COUNTRY_USTV) {
            AMAZON_KEY_UNDER_30
        } else if (country == COUNTRY_MEXICO) {
            AMAZON_KEY_UNDER_30_MX
        } else {
            AMAZON_KEY_UNDER_30
        }
        in (MAX_DURATION_30 until MAX_DURATION_60) -> if (country == COUNTRY_USTV) {
            AMAZON_KEY_UNDER_60
        } else if (country == COUNTRY_MEXICO) {
            AMAZON_KEY_UNDER_60_MX
        } else {
            AMAZON_KEY_UNDER_60
        }
        else -> if (country == COUNTRY_USTV) {
            AMAZON_KEY_OVER_60
        } else if (country == COUNTRY_MEXICO) {
            AMAZON_KEY_OVER_60_MX
        } else {
            AMAZON_KEY_OVER_60
        }
    }

    private fun emitEvent(
        videoEvent: VideoEvents,
        progress: Int = 0,
        orientation: String = "",
        amazonBidsResult: String = ""
    ){
        // With no handler set, nothing is sent and no error is raised.
        eventHandler?.sendEvent(
            VideoPlayerEventModel(
                event = videoEvent,
                position = progress,
                orientation = orientation,
                amazonApsUrl = amazonBidsResult,
            )
        )
    }

    companion object {
        private const val AMAZON_APP_ID = "YOUR_AMAZON_APP_ID"
        private const val AMAZON_ADS_SUFIX = "6881"
        private const val COUNTRY_USTV = "US"
        private const val COUNTRY_MEXICO = "MX"
        /**
         * These bounds are exclusive in the until ranges, so 30 is the last under-30 value and 60
         * the last under-60 value.
         */
        private const val MAX_DURATION_30 = 31
        private const val MAX_DURATION_60 = 61
        private const val AMAZON_KEY_LIVE = "YOUR_AMAZON_SLOT_ID_LIVE"
        private const val AMAZON_KEY_LIVE_MX = "YOUR_AMAZON_SLOT_ID_LIVE_MX"
        private const val AMAZON_KEY_UNDER_30 = "YOUR_AMAZON_SLOT_ID_UNDER_30"
        private const val AMAZON_KEY_UNDER_30_MX = "YOUR_AMAZON_SLOT_ID_UNDER_30_MX"
        private const val AMAZON_KEY_UNDER_60 = "YOUR_AMAZON_SLOT_ID_UNDER_60"
        private const val AMAZON_KEY_UNDER_60_MX = "YOUR_AMAZON_SLOT_ID_UNDER_60_MX"
        private const val AMAZON_KEY_OVER_60 = "YOUR_AMAZON_SLOT_ID_OVER_60"
        private const val AMAZON_KEY_OVER_60_MX = "YOUR_AMAZON_SLOT_ID_OVER_60_MX"
    }

}
