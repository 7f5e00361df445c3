/*
 * Pairs each setting with a Flow to read it and a suspend function to write it. Writes therefore
 * need a coroutine, and reads are obtained by collecting.
 */
package com.selrano.descarga.domain.repositories

import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    val countrySelection: Flow<String?>
    val isForcingExoPlayer: Flow<Boolean>
    val isErrorInterceptorEnabled: Flow<Boolean>
    val isTokenErrorInterceptorEnabled: Flow<Boolean>
    val isMultipleProfilesEnabled: Flow<Boolean>
    val isCacheHandlerEnabled: Flow<Boolean>
    val isSegmentQAEnabled: Flow<Boolean>
    val isIabQAEnabled: Flow<Boolean>
    val isConvivaDebugEnabled: Flow<Boolean>
    val isShowLiveplus: Flow<Boolean>
    val isImageKitOptimizationEnabled: Flow<Boolean>
    val imageKitOptimizationPercent: Flow<Int>
    val isShowUpdateScreenEnabled: Flow<Boolean>
    val isSwitchingPlanPickerEnabled: Flow<Boolean>
    val isForcePaywall: Flow<Boolean>
    /**
     * This is the only setting read through a function call rather than a property.
     */
    fun areDevSettingsEnabled(): Flow<Boolean>
    /**
     * Emits a List of String ids, and updateIabSelection replaces it with a list of the same type.
     */
    val iabSelection: Flow<List<String>>
    /**
     * The read side is a non-null Int while updateAudioTrackSelection accepts Int?, so a written
     * null has to surface as some Int. The caption track, by contrast, is nullable on both sides.
     */
    val audioTrackSelection: Flow<Int>
    val cCTrackSelection: Flow<Int?>
    val cCTrackLanguageSelection: Flow<String>
    val postAuthenticationDeepLinkPath: Flow<String>

    suspend fun updateCountrySelection(country: String?)
    suspend fun updateForcingExoPlayer(enabled: Boolean)
    suspend fun updateErrorInterceptor(enabled: Boolean)
    suspend fun updateTokenErrorInterceptor(enabled: Boolean)
    suspend fun updateMultipleProfiles(enabled: Boolean)
    suspend fun updateCacheHandler(enabled: Boolean)
    suspend fun updateSegmentQAEnabled(enabled: Boolean)
    suspend fun updateIabQAEnabled(enabled: Boolean)
    suspend fun updateConvivaDebugEnabled(enabled: Boolean)

    suspend fun updateIabSelection(iabIds: List<String>)

    /**
     * Null is accepted here even though audioTrackSelection never emits null.
     */
    suspend fun updateAudioTrackSelection(audio: Int?)
    suspend fun updateCCTrackSelection(captions: Int?)
    suspend fun updateCCTrackLanguageSelection(language: String)

    suspend fun updateShowLiveplus(enabled: Boolean)
    suspend fun updateImageKitOptimizationEnabled(enabled: Boolean)
    suspend fun updateImageKitOptimizationPercent(percent: Int)
    suspend fun updateShowUpdateScreen(enabled: Boolean)
    suspend fun updateSwitchingPlanPicker(enabled: Boolean)
    suspend fun updateForcePaywall(enabled: Boolean)
    suspend fun updateDevSettingsEnabled(enabled: Boolean)

    /**
     * The setter is named save rather than update, but it pairs with
     * postAuthenticationDeepLinkPath like the others.
     */
    suspend fun savePostAuthenticationDeepLinkPath(path: String)
}
