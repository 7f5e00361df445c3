/*
 * Exposes developer switches as plain properties over a preferences DataStore: each getter reads
 * the current snapshot, and each setter commits one key before it returns. Both directions block
 * the calling thread with runBlocking. Defaults apply only to keys that were never written: every
 * switch is off except the data cache, country selection is empty, and the image percent comes
 * from Constants. The companion holds one shared instance, which each init call replaces.
 */
package com.selrano.descarga.data.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.selrano.descarga.Constants
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The developer settings read and written synchronously, for code that cannot suspend (HTTP
 * headers, player setup). They live in the same store as PreferencesRepository's, so both see the
 * same values.
 */
class MenuPreferences(private val dataStore: DataStore<Preferences>) : DevMenuPreferences {

    /**
     * first() takes the store's current contents and stops collecting, and an absent key yields
     * default. When called on the main thread, this waits there for disk I/O.
     */
    private fun <T> read(key: Preferences.Key<T>, default: T): T = runBlocking { dataStore.data.first()[key] ?: default }

    /**
     * edit returns only after the change is persisted, so a read straight after a write sees the
     * new value.
     */
    private fun <T> write(key: Preferences.Key<T>, value: T) {
        runBlocking { dataStore.edit { it[key] = value } }
    }

    override var isShowLivePlus: Boolean
        get() = read(PreferenceKeys.IS_LIVEPLUS_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_LIVEPLUS_ENABLED, value)
    override var isErrorInterceptorEnabled: Boolean
        get() = read(PreferenceKeys.IS_ERROR_INTERCEPTOR__ENABLED, false)
        set(value) = write(PreferenceKeys.IS_ERROR_INTERCEPTOR__ENABLED, value)
    override var isForcingExoPlayer: Boolean
        get() = read(PreferenceKeys.IS_FORCE_EXOPLAYER_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_FORCE_EXOPLAYER_ENABLED, value)
    override var isTokenErrorInterceptorEnabled: Boolean
        get() = read(PreferenceKeys.IS_TOKEN_ERROR_INTERCEPTOR__ENABLED, false)
        set(value) = write(PreferenceKeys.IS_TOKEN_ERROR_INTERCEPTOR__ENABLED, value)
    override var isMultipleProfilesEnabled: Boolean
        get() = read(PreferenceKeys.IS_MULTIPLE_PROFILES_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_MULTIPLE_PROFILES_ENABLED, value)
    override var isConvivaDebugEnabled: Boolean
        get() = read(PreferenceKeys.IS_CONVIVA_DEBUG_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_CONVIVA_DEBUG_ENABLED, value)
    override var countrySelection: String
        get() = read(PreferenceKeys.COUNTRY_SELECTION, "")
        set(value) = write(PreferenceKeys.COUNTRY_SELECTION, value)
    /**
     * This is the one switch that defaults to true: with no stored value, the data cache counts as
     * enabled.
     */
    override var isCacheEnabled: Boolean
        get() = read(PreferenceKeys.IS_DATA_CACHE_ENABLED, true)
        set(value) = write(PreferenceKeys.IS_DATA_CACHE_ENABLED, value)
    override var isImageKitOptimizationEnabled: Boolean
        get() = read(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_ENABLED, value)
    override var imageKitOptimizationPercent: Int
        get() = read(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_PERCENT, Constants.IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_ORIGINAL)
        set(value) = write(PreferenceKeys.IS_IMAGE_KIT_OPTIMIZATION_PERCENT, value)
    override var isSwitchingPlanPickerEnabled: Boolean
        get() = read(PreferenceKeys.IS_SWITCHING_PLAN_PICKER_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_SWITCHING_PLAN_PICKER_ENABLED, value)
    override var isDrmEnabled: Boolean
        get() = read(PreferenceKeys.IS_DRM_ENABLED, false)
        set(value) = write(PreferenceKeys.IS_DRM_ENABLED, value)

    companion object {
        // Reading instance before init throws UninitializedPropertyAccessException, so check
        // isInitialized first.
        lateinit var instance: MenuPreferences
            private set

        val isInitialized: Boolean get() = ::instance.isInitialized

        // Each call builds a new object and replaces instance; objects returned earlier keep using
        // the store they were given.
        fun init(dataStore: DataStore<Preferences>): MenuPreferences =
            MenuPreferences(dataStore).also { instance = it }
    }
}
