/*
 * Declares the contract for an Amazon APS ads delegate: validating a player config, running an ad
 * request for a video and country, teardown, exposing view id lists, device type and ad network
 * strings, and taking an event handler.
 */
package com.selrano.descarga.presentation.interfaces

import android.content.Context

import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.EventHandler

import kotlinx.coroutines.CoroutineScope

interface AmazonAdsDelegate {
    fun validateAmazonAPS(playerConfig: PlayerConfig?, context:Context) : Boolean
    /**
     * Returns Unit and takes a caller-supplied CoroutineScope, so any outcome must reach callers
     * some way other than a return value.
     */
    fun performAmazonApsRequest(
        appContext: Context,
        currentVideoItem: VideoItem,
        scope: CoroutineScope,
        country:String
    )
    fun onDestroy()
    fun getPLayerViewList(): List<Int>
    fun getSkipViewsIds(): List<Int>
    /**
     * The handler is nullable, so callers may pass null.
     */
    fun setEventHandler(handler: EventHandler?)
    fun getDeviceTypeAds(context: Context?) : String
    fun isFireTV(appContext: Context?) : Boolean
    fun getAdNetwork(): String

}
