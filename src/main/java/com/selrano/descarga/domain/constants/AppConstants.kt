/*
 * Holds the app's shared literals: date and time patterns with a locale, feature-flag keys,
 * pagination module keys, placeholder ids, URL path segments, token error codes and HTTP status
 * codes kept as strings. Every member except the locale is a compile-time constant, and the locale
 * is built once, when the object is first used.
 */
package com.selrano.descarga.domain.constants

import java.util.Locale

object AppConstants {
    /**
     * The quoted 'T' is matched and printed as a literal letter between the date and time parts,
     * where DATE_PATTERN_DEFAULT uses a space.
     */
    const val DATE_PATTERN_APOLLO = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_PATTERN_DEFAULT = "yyyy-MM-dd HH:mm:ss"
    /**
     * Here h is the 1 to 12 clock hour. The next two patterns add the AM/PM marker, either
     * straight after the minutes or after a space.
     */
    const val DATE_PATTERN_HOUR_MIN = "h:mm"
    const val DATE_PATTERN_HOUR_MIN_AM_PM = "h:mma"
    const val DATE_PATTERN_HOUR_MIN_AM_PM_PERIODS = "h:mm a"
    /**
     * This is a regular expression, not a date pattern: it matches a literal dot followed by one
     * or more whitespace characters.
     */
    const val AM_PM_SPACE_PATTERN = "\\.\\s+"
    /**
     * Locale is not a type allowed in a const, so this is a plain val built through the Locale
     * constructor.
     */
    val SPANISH_US_LOCALE = Locale("es", "US")

    const val FEATURE_SEARCH = "search"
    const val FEATURE_RECOMMENDED_FOR_YOU_CAROUSEL = "fe-android_carousel_recommended_async"
    const val FEATURE_TRENDING_NOW_CAROUSEL = "fe-android_carousel_trending_async"
    const val FEATURE_PAYWALL = "fe-android_automatic_paywall_episodes"
    const val FEATURE_UP_NEXT = "fe-post_play_experience"
    const val FEATURE_USERS_CONTINUE_WATCHING = "fe-android_users_continue_watching_ss"
    const val FEATURE_USERS_SUBSCRIPTIONS = "fe-android_users_subscriptions"
    const val FEATURE_PERIMETER_X_MANAGER = "fe-android_perimeter_ux"
    const val FEATURE_CASTING = "fe-android_users_googlecast"
    const val FEATURE_REVERSE_CHRONOLOGICAL_ORDER = "fe_enable_reverse_chrono_order"
    const val FEATURE_PAL_LIVE = "fe-enable_pal_live"
    const val FEATURE_IZZI_AUTOMATIC_REGISTRATION = "fe-android_izzi_automatic_registration"
    const val FEATURE_BIDLINK = "fe-android_bidlink_ads"
    const val FEATURE_MULTIPLE_PROFILES = "fe_users_multiprofile"
    const val FEATURE_SEARCH_V2 = "fe_enable_searchv2"
    const val FEATURE_EMAIL_VALIDATION_SNACKBAR = "fe-enable-email-validation-snackbar"
    const val FEATURE_REDUCED_VIXID = "fe-account_new_password_validation"

    const val UPDATE_ACCESS_LEVEL = "UPDATE_ACCESS_LEVEL"

    const val UI_PAGE_VERTICAL_MODULE_KEY = "UIPageVerticalPagination"
    const val VIDEO_CAROUSEL_MODULE_KEY = "VideoCarouselPagination"
    const val LIVE_CAROUSEL_MODULE_KEY = "LiveCarouselPagination"
    const val SPORTS_CAROUSEL_MODULE_KEY = "SportsCarouselPagination"
    const val CONT_WATCHING_CAROUSEL_MODULE_KEY = "ContinueWatchingCarouselPagination"

    const val LOADING_VERTICAL_ID = "vertical_loading"
    const val LOADING_HORIZONTAL_ID = "horizontal_loading"
    const val UNKNOWN = "UNKNOWN"
    const val NONE = "none"

    const val ONDEMAND_PATH = "/ondemand"
    const val EPG_CHANNELS_PATH = "/canales"
    const val ONDEMAND_PLUS_PATH = "/ondemandplus"
    const val VIX_PLUS_PATH = "/vixplus"
    const val SUBSCRIPTION = "/suscripcion"

    /**
     * Each UE-prefixed value ends with the same digits as the plain code declared just below it.
     */
    const val ANON_USER_TOKEN_FETCH_FAILURE = "UE001"
    const val ANON_USER_TOKEN_FETCH_FAILURE_CODE = "001"
    const val RETRY_REFRESH_NETWORK_FAILURE = "UE002"
    const val REFRESH_TOKEN_FETCH_FAILURE_CODE = "002"
    const val INVALID_REFRESH_TOKEN = "INVALID_REFRESH_TOKEN"
    const val INVALID_TOKEN = "INVALID_TOKEN"

    /**
     * HTTP status codes are held as strings, so callers compare them as text rather than as
     * numbers.
     */
    const val ERROR_400 = "400"
    const val ERROR_401 = "401"
    const val ERROR_403 = "403"
    const val ERROR_404 = "404"
    const val ERROR_408 = "408"
    const val ERROR_500 = "500"
    const val ERROR_501 = "501"
    const val ERROR_503 = "503"
    const val ERROR_451 = "451"
    /**
     * Unlike its neighbours, this is a fragment of message text and not a status code.
     */
    const val NO_INTERNET = "Failed to execute"

    object Database {
        const val FIELD_ID = "id"
        const val PREFIX_CW_EPISODE = "ep_"
        const val PREFIX_CW_ID = "cw_"
    }
}
