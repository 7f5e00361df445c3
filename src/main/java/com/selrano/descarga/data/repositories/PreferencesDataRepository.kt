/*
 * Reads and writes settings in a preferences DataStore. Each setting is a Flow derived from
 * dataStore.data, so it emits the current value on collection and again on every change. Writes go
 * through save, which runs a DataStore edit transaction. Most readers fall back to a default when
 * the key is absent, while the country and caption selections expose null instead.
 */
package com.selrano.descarga.data.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.selrano.descarga.Constants
import com.selrano.descarga.data.local.preferences.PreferenceKeys
import com.selrano.descarga.domain.repositories.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app and developer settings, kept in the preferences DataStore. */
class PreferencesDataRepository(
    private val dataStore: DataStore<Preferences>,
    @Suppress("unused") private val gson: Gson,
) : PreferencesRepository {

    /**
     * Maps every preferences snapshot to one key's value, or to default when the key is absent.
     * Example: with nothing stored under IS_DATA_CACHE_ENABLED, isCacheHandlerEnabled emits true.
     */
    private fun <T> flowOf(key: Preferences.Key<T>, default: T): Flow<T> = dataStore.data.map { it[key] ?: default }

    /**
     * Null removes the key instead of storing it, so readers fall back to their default or to
     * null. Example: updateAudioTrackSelection(null) removes the key, and audioTrackSelection then
     * emits 0.
     */
    private suspend fun <T> save(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    /**
     * Has no default, so it emits null until a country is saved and again after
     * updateCountrySelection(null).
     */
    override val countrySelection = dataStore.data.map { it[PreferenceKeys.COUNTRY_SELECTION] }
    override val isForcingExoPlayer = flowOf(PreferenceKeys.IS_FORCE_EXOPLAYER_ENABLED, false)
    override val isErrorInterceptorEnabled = flowOf(PreferenceKeys.IS_ERROR_INTERCEPTOR__ENABLED, false)
    override val isTokenErrorInterceptorEnabled = flowOf(PreferenceKeys.IS_TOKEN_ERROR_INTERCEPTOR__ENABLED, false)
    override val isMultipleProfilesEnabled = flowOf(PreferenceKeys.IS_MULTIPLE_PROFILES_ENABLED, false)
    /**
     * The only boolean here that defaults to true, so the data cache counts as enabled until false
     * is saved.
     */
    override val isCacheHandlerEnabled = flowOf(PreferenceKeys.IS_DATA_CACHE_ENABLED, true)
    override val isSegmentQAEnabled = flowOf(PreferenceKeys.IS_SEGMENT_QA_ENABLED, false)
    override val isIabQAEnabled = flowOf(PreferenceKeys.IS_IAB_QA_ENABLED, false)
    override val isConvivaDebugEnabled = flowOf(PreferenceKeys.IS_CONVIVA_DEBUG_ENABLED, false)
    override val isShowLiveplus = flowOf(PreferenceKeys.IS_LIVEPLUS_ENABLED, false)
    override val isImageKitOptimizationEnabled = flowOf(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_ENABLED, false)
    /**
     * Falls back to Constants.IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_ORIGINAL when no percent has been
     * saved.
     */
    override val imageKitOptimizationPercent =
        flowOf(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_PERCENT, Constants.IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_ORIGINAL)
    override val isShowUpdateScreenEnabled = flowOf(PreferenceKeys.IS_SHOW_UPDATE_SCREEN_ENABLED, false)
    override val isSwitchingPlanPickerEnabled = flowOf(PreferenceKeys.IS_SWITCHING_PLAN_PICKER_ENABLED, false)
    override val isForcePaywall = flowOf(PreferenceKeys.IS_FORCE_PAYWALL_ENABLED, false)
    /**
     * Unlike the other settings this is a function, so each call builds a new Flow over the same
     * key.
     */
    override fun areDevSettingsEnabled() = flowOf(PreferenceKeys.ARE_DEV_SETTINGS_ENABLED, false)
    /**
     * Read back as a list from a stored string set; an absent key gives an empty list.
     */
    override val iabSelection: Flow<List<String>> = flowOf(PreferenceKeys.IAB_SELECTION, emptySet()).map { it.toList() }
    override val audioTrackSelection = flowOf(PreferenceKeys.AUDIO_TRACKS_INDEX, 0)
    /**
     * Has no default: null means no caption index is stored, whereas the audio reader gives 0 when
     * unset.
     */
    override val cCTrackSelection: Flow<Int?> = dataStore.data.map { it[PreferenceKeys.CAPTIONS_TRACKS_INDEX] }
    override val cCTrackLanguageSelection = flowOf(PreferenceKeys.LANGUAGE_TRACKS_CODE, "")
    override val postAuthenticationDeepLinkPath = flowOf(PreferenceKeys.KEY_POST_AUTHENTICATION_DEEP_LINK, "")

    /**
     * Each update suspends until the DataStore edit completes, after which collectors of the
     * matching flow receive the new value.
     */
    override suspend fun updateCountrySelection(country: String?) = save(PreferenceKeys.COUNTRY_SELECTION, country)
    override suspend fun updateForcingExoPlayer(enabled: Boolean) = save(PreferenceKeys.IS_FORCE_EXOPLAYER_ENABLED, enabled)
    override suspend fun updateErrorInterceptor(enabled: Boolean) = save(PreferenceKeys.IS_ERROR_INTERCEPTOR__ENABLED, enabled)
    override suspend fun updateTokenErrorInterceptor(enabled: Boolean) =
        save(PreferenceKeys.IS_TOKEN_ERROR_INTERCEPTOR__ENABLED, enabled)
    override suspend fun updateMultipleProfiles(enabled: Boolean) = save(PreferenceKeys.IS_MULTIPLE_PROFILES_ENABLED, enabled)
    override suspend fun updateCacheHandler(enabled: Boolean) = save(PreferenceKeys.IS_DATA_CACHE_ENABLED, enabled)
    override suspend fun updateSegmentQAEnabled(enabled: Boolean) = save(PreferenceKeys.IS_SEGMENT_QA_ENABLED, enabled)
    override suspend fun updateIabQAEnabled(enabled: Boolean) = save(PreferenceKeys.IS_IAB_QA_ENABLED, enabled)
    override suspend fun updateConvivaDebugEnabled(enabled: Boolean) = save(PreferenceKeys.IS_CONVIVA_DEBUG_ENABLED, enabled)
    /**
     * Converted to a set before saving, so a repeated id is stored once and the list's order is
     * not part of what is kept.
     */
    override suspend fun updateIabSelection(iabIds: List<String>) = save(PreferenceKeys.IAB_SELECTION, iabIds.toSet())
    override suspend fun updateAudioTrackSelection(audio: Int?) = save(PreferenceKeys.AUDIO_TRACKS_INDEX, audio)
    /**
     * Null removes the caption index, so cCTrackSelection emits null again.
     */
    override suspend fun updateCCTrackSelection(captions: Int?) = save(PreferenceKeys.CAPTIONS_TRACKS_INDEX, captions)
    override suspend fun updateCCTrackLanguageSelection(language: String) = save(PreferenceKeys.LANGUAGE_TRACKS_CODE, language)
    override suspend fun updateShowLiveplus(enabled: Boolean) = save(PreferenceKeys.IS_LIVEPLUS_ENABLED, enabled)
    override suspend fun updateImageKitOptimizationEnabled(enabled: Boolean) =
        save(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_ENABLED, enabled)
    override suspend fun updateImageKitOptimizationPercent(percent: Int) =
        save(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_PERCENT, percent)
    override suspend fun updateShowUpdateScreen(enabled: Boolean) = save(PreferenceKeys.IS_SHOW_UPDATE_SCREEN_ENABLED, enabled)
    override suspend fun updateSwitchingPlanPicker(enabled: Boolean) = save(PreferenceKeys.IS_SWITCHING_PLAN_PICKER_ENABLED, enabled)
    override suspend fun updateForcePaywall(enabled: Boolean) = save(PreferenceKeys.IS_FORCE_PAYWALL_ENABLED, enabled)
    override suspend fun updateDevSettingsEnabled(enabled: Boolean) = save(PreferenceKeys.ARE_DEV_SETTINGS_ENABLED, enabled)
    override suspend fun savePostAuthenticationDeepLinkPath(path: String) =
        save(PreferenceKeys.KEY_POST_AUTHENTICATION_DEEP_LINK, path)
}
