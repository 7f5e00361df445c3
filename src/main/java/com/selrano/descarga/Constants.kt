/*
 * Holds app-wide fixed values: an environment code picked from the build flavor, image-size and
 * hero multipliers, counts and limits, timing values, and many string keys. The outer object keeps
 * general keys and the values for one partner integration. The nested Analytics object keeps
 * analytics field names, event labels and fixed payload values. Every member except ENV is a
 * const, which Kotlin inlines into callers at compile time. ENV is computed once, on first access
 * to Constants.
 */
package com.selrano.descarga

object Constants {
    /**
     * ENV is a val, not a const, because a when expression cannot be a compile-time constant. Both
     * "prod" and "release" map to "prd". Any flavor not listed yields an empty string rather than
     * an error.
     */
    val ENV = when (BuildConfig.FLAVOR) {
        "debug" -> "dev"
        "qa" -> "qa"
        "staging" -> "stg"
        "prod" -> "prd"
        "release" -> "prd"
        else -> ""
    }
    /**
     * These are integers on a 0 to 100 scale: phone 75, tablet 85, TV 90, and ORIGINAL 100.
     */
    const val IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_PHONE = 75
    const val IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_TABLET = 85
    const val IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_TV = 90
    const val IMAGE_KIT_SIZE_PERCENT_MULTIPLIER_ORIGINAL = 100
    /**
     * These hero multipliers are Doubles written as fractions, unlike the integer percentages
     * above, so .8 matches 80 on that scale.
     */
    const val MOBILE_HERO_MULTIPLIER_MOBILE = .8
    const val MOBILE_HERO_MULTIPLIER_LANDSCAPE_TABLET = .75
    const val MOBILE_HERO_MULTIPLIER_PORTRAIT_TABLET = .85
    /**
     * Code stores and reads the string values, not the constant names. So SELECTED_COLLECTION_ID
     * holds "default_collection_id", and the SETTINGS keys hold "selected_navigation_*". Changing
     * a value breaks reading data written under the old value.
     */
    const val SELECTED_CAROUSEL_ID: String = "selected_carousel_id"
    const val SELECTED_COLLECTION_ID: String = "default_collection_id"
    const val SELECTED_UI_PAGE_DATA = "ui_page_data"
    const val IS_FROM_DEEPLINK = "is_from_deeplink"
    const val IS_FROM_AUTH = "is_from_auth"
    const val IS_HERO_TARGET = "is_hero_target"
    const val SELECTED_EVENT_ID: String = "selected_event_id"
    const val SELECTED_SERIES_TYPE = "selected_series_type"
    const val SELECTED_VIDEO_ID = "selected_video_id"
    const val SELECTED_VIDEO_TYPE = "selected_video_type"
    const val SELECTED_URL_PATH = "selected_url_path"
    const val SELECTED_SETTINGS_ID = "selected_navigation_id"
    const val SELECTED_SETTINGS_TITLE = "selected_navigation_title"
    const val SHOULD_INCLUDE_DESTINATION = "should_include_destination"
    const val SHOW_CHECK_EMAIL_SNACKBAR = "show_check_email_snackbar"
    const val EMAIL = "email"
    const val IS_VIX_PLUS = "is_vix_plus"
    const val IS_REVERSED = "is_reversed"
    const val IS_PANTAYA = "is_pantaya"
    const val IS_NEW_PAYWALL_DIALOG = "is_new_paywall_dialog"
    /**
     * These are plain Int positions: 1 without a profile and 2 with search.
     */
    const val CTV_START_DESTINATION_INDEX_WITHOUT_PROFILE = 1
    const val CTV_START_DESTINATION_INDEX_WITH_SEARCH = 2
    const val LOGIN_STATE = "login_state"
    const val LA_CASA_DE_LOS_FAMOSOS = "la-casa-de-los-famosos"
    const val SPORT_EVENT_STATE = "sport_event_state"
    /**
     * Two entries of the schedule are shown.
     */
    const val EPG_NUMBER_OF_SCHEDULES_TO_DISPLAY = 2
    const val PASSWORD = "password"
    const val PASSWORD_REPEAT = "password_repeat"
    const val SHOW_MARKETING_CHECKBOX = "show_marketing_checkbox"
    const val ERROR_MESSAGE = "error_message_value"
    const val ERROR_CLOSE_ON_BACK = "close_on_back"
    const val ERROR_SHOW_ACTION_BUTTON = "show_action_button"
    const val ERROR_ACTION_BUTTON_TEXT = "action_button_text"
    const val ERROR_CLOSE_ON_BACK_PATH = "close_on_back_path"
    const val ERROR_CLOSE_INCLUSIVE = "close_inclusive"
    const val SHOW_RETURN_BUTTON = "show_return_button"
    const val ERROR_TITLE = "error_title_value"
    const val EMAIL_SUBMITTED = "email_submitted"
    const val COMES_FROM_LOGIN = "comes_from_login"
    const val COMES_FROM_SIGNUP = "comes_from_signup"
    const val IS_FROM_LOG_OUT = "is_from_log_out"
    const val OT_ADVERTISING_GROUP = "C0004"
    const val STORE_URL_PRENDE_PACKAGE = "https://play.google.com/store/apps/details?id=com.selrano.descarga"
    const val MARKET_STORE_URL_PRENDE_PACKAGE = "market://details?id=com.selrano.prendetv"
    const val MARKET_STORE_URL_PRENDE_PACKAGE_AMAZON = "amzn://apps/android?p=com.selrano.prendetv"
    const val STORE_URL_PRENDE_PACKAGE_AMAZON = "https://www.amazon.com/-/es/dp/B08KJ77PQY"
    const val ERROR_CODE_MESSAGE = "error_code_message"
    const val ERROR_CODE_VALUE = "error_code_value"
    /**
     * This is the mobile default, the same number as COLLECTION_ITEM_COUNT_MOBILE but a separate
     * constant, so each can change alone.
     */
    const val DEFAULT_PROFILE_ITEMS_COUNT_MOBILE = 3

    /**
     * This group holds a broadcast action name, extra keys, a target package and a receiver class
     * name. RECEIVER's value begins with PACKAGE_NAME's value, so the two must change together.
     */
    const val IZZI_BROADCAST_ACTION = "IZZI_REGISTRATION"
    const val IZZI_CHIP_ID = "CHIP_ID"
    const val IZZI_SUBSCRIBER_ID = "SUBSCRIBER_ID"
    const val IZZI_PACKAGE_NAME = "tv.mirada.iris.android.netflixtoken"
    const val IZZI_RECEIVER = "tv.mirada.iris.android.netflixtoken.receiver.RegistrationReceiver"
    /**
     * QA and PROD partner values sit side by side, and nothing here picks one by flavor, unlike
     * ENV.
     */
    const val IZZI_PARTNER_QA = "MEX_IZZI_TEST"
    const val IZZI_PARTNER_PROD = "MEX_IZZI"
    const val IZZI_PARTNER_KEY = "partner"
    const val IZZI_CARRIER_PLAN_ID = "izzi-mx-web-1mo-video"

    const val SCROLLING_HERO_PAGE = "scrolling_hero_page"
    const val HERO_SCROLLING_ACTIVE = "is_hero_scrolling_active"
    /**
     * This interval is in seconds, while the interval values below are in milliseconds.
     */
    const val SECONDS_TO_CHANGE_ITEM_SCROLLING = 3
    /**
     * These are bare counts: up to 6 colors, 5 profiles and a name length of 13.
     */
    const val PROFILE_COLORS_LIMIT = 6
    const val MAX_PROFILES_LIMIT = 5
    const val MAX_PROFILE_NAME_LENGTH = 13
    const val CAN_DELETE_PROFILE = "can_delete_profile"
    const val ERROR_HIDE_NAV_BAR = "hide_nav_bar"
    const val REDUCED_HERO_PAGE = "reduced_hero_page"

    //The time interval in milliseconds that the progress of the video should be checked.
    const val PROGRESS_UPDATE_TIMER_INTERVAL = 30_000L
    /**
     * 9,000,000 ms is 9,000 s, which is 150 minutes, or two and a half hours.
     */
    const val MAX_DATA_AGE_MS = 9_000_000L

    /**
     * Mobile shows 3 items per collection and tablet shows 5.
     */
    const val COLLECTION_ITEM_COUNT_MOBILE = 3
    const val COLLECTION_ITEM_COUNT_TABLET = 5

    const val APP_STORE_REVIEW = "APP_STORE_REVIEW"

    const val COMES_FROM_PAYWALL = "comes_from_paywall"
    const val COMES_FROM_CARRIER_SUB = "comes_from_carrier_sub"
    const val COMES_FROM_DEEP_LINK = "comes_from_deep_link"
    const val COMES_FROM_MENU = "comes_from_menu"

    /**
     * Members are reached as Constants.Analytics.NAME. Some names echo outer keys with different
     * values: outer ERROR_MESSAGE is "error_message_value", while ERROR_MESSAGE_ANALYTICS here is
     * "error_message".
     */
    object Analytics {
        /**
         * Versions are strings, so they compare as text, not as numbers.
         */
        const val UI_EVENT_VERSION_2_0 = "2.0"
        const val UI_EVENT_VERSION_3_0 = "3.0"
        const val UI_NAVIGATION_SECTION = "ui_navigation_section"
        const val UI_MODULE_ID = "ui_module_id"
        const val UI_MODULE_TITLE = "ui_module_title"
        const val UI_CAROUSEL_ID = "ui_carousel_id"
        const val UI_CAROUSEL_TITLE = "ui_carousel_title"
        const val UI_CHANNEL_ID = "ui_channel_id"
        const val UI_CONTEXT_INDEX = "ui_context_index"
        const val UI_LAYOUT_POSITION = "ui_layout_position"
        const val UI_CONTENT_INDEX = "ui_content_index"
        const val UI_CONTENT_ID = "ui_content_id"
        const val UI_CONTENT_TYPE = "ui_content_type"
        const val UI_CONTENT_TITLE = "ui_content_title"
        const val UI_CONTENT_DESTINATION_URL = "ui_content_destination_url"
        const val UI_CONTENT_GROUP = "ui_content_group"
        const val UI_IS_RECOMMENDATION = "ui_is_recommendation"
        const val UI_RECOMMENDATION_ENGINE = "ui_recommendation_engine"
        const val SCREEN_TYPE_UI_PAGE = "ui_page"

        // Analytics
        const val MESSAGE = "message"
        /**
         * Field keys here are snake_case, while the labels from HERO onward are capitalized
         * phrases with spaces. A key and a label with similar names are not interchangeable.
         */
        const val ERROR_CODE = "error_code"
        const val ERROR_MESSAGE_ANALYTICS = "error_message"
        const val ZIP = "zip"
        const val USER_PROFILE_ID = "user_profile_id"
        const val ID = "user_id"
        const val UI_OBJECT_TYPE = "ui_object_type"
        const val UI_EVENT_NAME = "ui_event_name"
        const val UI_EVENT_VERSION = "ui_event_version"
        const val ENVIRONMENT = "environment"
        const val HERO = "Hero"
        const val EDITORIAL_OBJECTS = "Editorial Objects"
        const val NAVIGATION = "Navigation"
        const val DETAIL_PAGES = "Detail Pages"
        const val INLINE_PAGE_CLICK = "In Line Page Click"
        const val PROMO_HERO_CLICK = "Hero Promo Click"
        const val INLINE_PROMO_CLICK = "In Line Promo Click"
        const val VERTICAL_SCROLL = "Vertical Scroll"
        const val HORIZONTAL_SCROLL = "Horizontal Scroll"
        const val HERO_PAGE_CLICK = "Hero Page Click"
        const val NAV_TAB_CLICK = "Nav Tab Click"
        const val OBJECT_INTERACTED = "Object Interacted"
        const val OBJECT_VIEWED = "Object Viewed"
        /**
         * These two are readable error texts, not keys.
         */
        const val ERROR_CODE_TOKEN_FAILED = "Error 403: unauthorized"
        const val TOKEN_ERROR = "Identity token refresh failed"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_LABEL = "event_label"
        const val EVENT_LABEL_COUNT = "event_label_count"
        /**
         * These four keys use camelCase, unlike the snake_case keys around them, and must be sent
         * exactly as written.
         */
        const val ACCESS_LEVEL = "accessLevel"
        const val CURR_PROFILE_ID = "currProfileId"
        const val PROFILE_USER_ID = "profileUserId"
        const val INSTALL_ID = "installId"
        const val SESSION_ID = "session_id"
        const val VIDEO_HEARTBEAT_VALUE = "video_heartbeat_value"
        const val PLAN_VALUE = "value"
        const val PLAN_CURRENCY = "currency"
        const val SEGMENT_SOURCE = "segment_source"
        const val COUNTRY_CODE = "country_code"
        const val COUNTRY_NAME = "country_name"
        const val REGION_CODE = "region_code"
        const val REGION_NAME = "region_name"
        const val CITY = "city"
        const val TIME_ZONE = "time_zone"
        const val TIME_ZONE_CODE = "time_zone_code"
        const val USER_ACCOUNT_ID = "user_account_id"
        const val CONTINENT_CODE = "continent_code"
        const val CONTINENT_NAME = "continent_name"
        const val ALL = "All"
        const val ERROR_ANALYTICS_FORCE_LOGOUT = "Analytics Reset - Force Logout"
        const val EMITTED_AT = "emitted_at"
        const val SCREEN_ID = "screen_id"
        const val SCREEN_TITLE = "screen_title"
        const val SCREEN_TYPE = "screen_type"
        /**
         * Unlike the other screen values, this one is a path starting with a slash.
         */
        const val ERROR_SCREEN_ID = "/error"

        //VIDEOS CONSTANTS
        const val IS_VIDEO_SUBTITLES_ENABLED = "is_video_subtitles_enabled"
        const val IS_AUTOPLAY = "is_autoplay"
        const val CHANNEL_TITLE = "channel_title"
        const val CHANNEL_NUMBER = "channel_number"
        const val CHANNEL_ID = "channel_id"
        const val STREAM_TYPE = "stream_type"

        /**
         * Series keys share the series_ prefix. SERIES_SEASON_COUNT and SERIES_EPISODE_NUMBER are
         * names of fields, not numbers.
         */
        const val SERIES_ID = "series_id"
        const val SERIES_TITLE = "series_title"
        const val SERIES_EPISODE_TYPE = "series_episode_type"
        const val SERIES_EPISODE_NUMBER = "series_episode_number"
        const val SERIES_SEASON_TITLE = "series_season_title"
        const val SERIES_SEASON_COUNT = "series_season_count"
        const val SERIES_SEASON_ID = "series_season_id"

        const val STREAM_ID = "stream_id"
        const val VIDEO_IS_CASTING = "is_casting"
        const val VIDEO_CONTENT_TYPE = "video_content_type"
        const val VIDEO_CONTENT_VERTICAL = "video_content_vertical"
        const val VIDEO_ID = "video_id"
        const val VIDEO_TITLE = "video_title"
        const val VIDEO_DURATION = "video_duration"
        const val VIDEO_PLAYBACK_POS = "video_playback_position"
        const val VIDEO_PLAYER_MODE = "video_player_mode"
        const val VIDEO_SUPPLIER = "video_supplier"
        const val VIDEO_GENRES_FIRST = "video_genres_first"
        const val VIDEO_GENRES = "video_genres"
        const val VIDEO_TAGS = "video_tags"
        const val VIDEO_RATING = "video_rating"
        const val VIDEO_SUB_RATING = "video_sub_rating"
        const val VIDEO_RATINGS = "video_ratings"
        const val VIDEO_PLAYER_NAME = "video_player_name"
        /**
         * These three are lowercase player-name values, not keys, meant for the VIDEO_PLAYER_NAME
         * field.
         */
        const val VIDEO_PLAYER_MOBILE = "akta android mobile"
        const val VIDEO_PLAYER_ANDROID = "akta android tv"
        const val VIDEO_PLAYER_FIRE = "akta fire tv"
        const val VIDEO_SUBTITLES_LANGUAGE = "video_subtitles_language"
        /**
         * The constant name says AUDIO but the value is "video_language".
         */
        const val AUDIO_LANGUAGE = "video_language"
        const val VIDEO_TYPE = "video_type"

        //E-COMERCE
        const val TRANSACTION_ID = "transaction_id"
        const val PRODUCT_COUPON = "coupon"
        const val PRODUCT_DISCOUNT = "discount"
        const val PRODUCT_PRICE = "price"
        const val PRODUCT_ITEM_NAME = "item_name"
        const val PRODUCT_ITEM_ID = "item_id"
        const val PRODUCT_QUANTITY = "quantity"
        /**
         * ITEMS and PLAN_ITEMS share the value "items", so either one writes the same field.
         */
        const val ITEMS = "items"
        const val PLAN_ITEMS = "items"

      // PROFILE SETTINGS
        const val NAVIGATION_SECTION = "navigation_section"
        const val ADVERTISING_CATEGORY = "Advertising"
        const val PROFILE_ID = "profileId"
        const val PROFILE_ID_MISMATCH_EVENT = "Install Id Mismatch Logout"
        const val ERROR_403_TOKEN = "Error Page 403"
        const val ERROR_CODE_PROFILE_ID_MISMATCH = "UE007"
        /**
         * The separator is a single hyphen.
         */
        const val PROMO_INTERACTED_SEPARATOR = "-"

        const val ERROR_PAGE = "Error Page"
        /**
         * ERROR_PAGE_TITLE and ERROR_PAGE_TYPE hold the same string, and ERROR_PAGE is its spaced,
         * capitalized label.
         */
        const val ERROR_PAGE_TITLE = "error_page"
        const val ERROR_PAGE_TYPE = "error_page"
        const val CONTENT_CLICK = "Content Click"
        const val EXTRAS = "Extras"
        const val FIREBASE = "Firebase"
        const val CAROUSEL_TITLE = "carousel_title"
        const val CAROUSEL_ID = "carousel_id"
        /**
         * EPISODES holds a Spanish label, unlike the English labels around it.
         */
        const val EPISODES = "Episodios"
        const val EPG = "EPG"

        /**
         * These are dotted device identifier strings, not display names, so they must match their
         * source exactly.
         */
        const val FIRE_TV_IDENTIFIER = "amazon.hardware.fire_tv"
        const val IZZI_STB_IDENTIFIER = "com.google.android.tv.custom_izzi"
    }

}
