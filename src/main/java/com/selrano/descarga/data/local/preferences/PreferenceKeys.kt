/*
 * Declares the typed keys for one DataStore Preferences store, grouped into user identity and
 * session values, account state flags, user selections, and playback and feature switches. Each
 * key ties a stored name to a value type (string, int, boolean or string set), so reads and writes
 * through it are type-checked. The quoted string, not the Kotlin property name, is what is saved,
 * so renaming a string makes earlier saved values unreachable; all names here are distinct.
 */
package com.selrano.descarga.data.local.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object PreferenceKeys {
    val USER_TOKEN = stringPreferencesKey("user_token")
    val USER_CREDENTIALS = stringPreferencesKey("user_credentials")
    val USER_NAME = stringPreferencesKey("user_name")
    val USER_BRAZE_ID = stringPreferencesKey("user_braze_id")
    val USER_IZZI_SUBSCRIBER_ID = stringPreferencesKey("user_izzi_subscriber_id")
    val USER_IZZI_CHIP_ID = stringPreferencesKey("user_izzi_chip_id")
    val USER_ID = stringPreferencesKey("user_id")
    val USER_PASSWORD = stringPreferencesKey("user_password")
    val USER_SESSION_ID = stringPreferencesKey("user_session_id")
    /**
     * The stored name ends in "_key", unlike the property name. Like every key here, it is absent
     * until first written, so reads give null, not 0.
     */
    val UPGRADE_ACCOUNT_RETRIES = intPreferencesKey("upgrade_account_retries_key")
    /**
     * The property name and the stored name differ: the value is saved under the registration
     * name, though the property says authentication.
     */
    val KEY_POST_AUTHENTICATION_DEEP_LINK =
        stringPreferencesKey("post_registration_deep_link")

    val IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
    val IS_USER_SUBSCRIBER = booleanPreferencesKey("is_user_subscriber")
    val IS_USER_ANONYMOUS = booleanPreferencesKey("is_user_anonymous")
    val IS_ANON_ID_WORKAROUND_FIRED = booleanPreferencesKey("anon_id_workaround_fired")
    val IS_LIVEPLUS_ENABLED = booleanPreferencesKey("is_liveplus_enabled")
    val IS_LIVEPLUS_EMAIL_COLLECTED = booleanPreferencesKey("user_live_plus_email_collected")
    val IS_USER_FREE = booleanPreferencesKey("is_user_free")

    val COUNTRY_SELECTION = stringPreferencesKey("country_selection")
    /**
     * A string set, so the stored selections have no order and no duplicates.
     */
    val IAB_SELECTION = stringSetPreferencesKey("iab_selection")

    /**
     * Kept as a string, so the reader must parse it before doing any time arithmetic.
     */
    val SESSION_TIMESTAMP = stringPreferencesKey("session_timestamp")
    val CONTINUE_WATCHING_PENDING = booleanPreferencesKey("is_continue_watching_pending")
    val AUDIO_TRACKS_INDEX = intPreferencesKey("audio_tracks_index")
    val CAPTIONS_TRACKS_INDEX = intPreferencesKey("captions_tracks_index")
    val LANGUAGE_TRACKS_CODE = stringPreferencesKey("language_track_code")
    val IS_DATA_CACHE_ENABLED = booleanPreferencesKey("is_data_cache_enabled")
    val LIFETIME_CONTENT_WATCHED = booleanPreferencesKey("lifetime_content_watched")
    val IS_IAB_QA_ENABLED = booleanPreferencesKey("is_iab_qa_enabled")
    val IS_IMAGE_KIT_OPTIMIZATION_ENABLED = booleanPreferencesKey("image_kit_optimization_enabled")
    /**
     * Holds an int despite the IS_ prefix used by the boolean keys.
     */
    val IS_IMAGE_KIT_OPTIMIZATION_PERCENT = intPreferencesKey("image_kit_optimization_percent")
    val IS_SEGMENT_QA_ENABLED = booleanPreferencesKey("segment_qa_enabled")
    val IS_CONVIVA_DEBUG_ENABLED = booleanPreferencesKey("is_conviva_debug_enabled")
    val IS_DRM_ENABLED = booleanPreferencesKey("drm_enabled")
    val IS_FORCE_PAYWALL_ENABLED = booleanPreferencesKey("is_force_paywall_enabled")
    /**
     * The double underscore appears only in the property names of this key and the next; their
     * stored names use a single one.
     */
    val IS_ERROR_INTERCEPTOR__ENABLED = booleanPreferencesKey("is_error_interceptor_enabled")
    val IS_TOKEN_ERROR_INTERCEPTOR__ENABLED = booleanPreferencesKey("is_token_error_interceptor_enabled")
    val IS_SEARCH_ENABLED = booleanPreferencesKey("is_search_enabled")
    val IS_SHOW_UPDATE_SCREEN_ENABLED = booleanPreferencesKey("is_show_update_screen_enabled")
    val IS_MULTIPLE_PROFILES_ENABLED = booleanPreferencesKey("is_multiple_profiles_enabled")
    val IS_FORCE_EXOPLAYER_ENABLED = booleanPreferencesKey("is_force_exoplayer_enabled")
    val IS_SWITCHING_PLAN_PICKER_ENABLED = booleanPreferencesKey("is_switching_plan_picker_enabled")
    val ARE_DEV_SETTINGS_ENABLED = booleanPreferencesKey("are_dev_settings_enabled")
}
