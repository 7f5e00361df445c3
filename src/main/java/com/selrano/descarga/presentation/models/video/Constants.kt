/*
 * Holds the fixed values shared by video playback, ad requests and casting in one stateless
 * object. These include country codes, content and user types, keys for parameter maps, ad request
 * parameter names, device type labels, message type names and a few numeric limits. Nothing is
 * computed, and every member is a compile-time String, Int or Long constant, so callers need no
 * setup or call order. Numeric members carry no unit in their type, so a unit is known only where
 * the name gives one.
 */
package com.selrano.descarga.presentation.models.video

object Constants {
    const val MX = "MX"
    const val US = "US"
    /**
     * By its name this is a count of minutes: 150 minutes is two and a half hours, or 150 × 60 000
     * = 9 000 000 milliseconds once converted.
     */
    const val MAX_MINUTES_TTL = 150L

    const val VIX_DELETE_MY_ACCOUNT = "https://streaming.example/mi-cuenta/eliminar"
    const val VIX_MY_ACCOUNT = "https://streaming.example/mi-cuenta"

    /**
     * Capitalisation is mixed: FREE, SUBSCRIBER and VIEWER start with a capital, while PREMIUM,
     * VOD and LIVE are lower case. String equals is case-sensitive, so the exact form matters.
     */
    const val FREE = "Free"
    const val PREMIUM = "premium"
    const val VOD = "vod"
    const val LIVE = "live"
    const val SUBSCRIBER = "Subscriber"
    const val VIEWER = "Viewer"

    // VIDEO PLAYER
    const val LENGTH = "length"
    const val VIDEO_CONTENT_VERTICAL = "video_content_vertical"
    const val RATING = "rating"
    const val GENRE = "genre"
    const val VIDEO_ID = "video_id"
    const val VIDEO_TITLE = "video_title"
    const val CHANNEL_TITLE = "channel_title"
    const val CHANNEL_ID = "channel_id"
    const val CAROUSEL_TITLE = "carousel_title"
    const val CAROUSEL_ID = "carousel_id"
    const val IS_EPG = "is_epg"
    const val VIDEO_LANGUAGE = "video_language"
    const val VIDEO_RATING = "video_rating"
    const val VIDEO_SUB_RATING = "video_sub_rating"
    /**
     * These are whole percentages out of 100. For a 60-minute movie, 95 falls at 57 minutes; for a
     * 60-minute episode, 99 falls at 59 min 24 s.
     */
    const val EPISODE_COMPLETED_PERCENTAGE = 99
    const val MOVIE_COMPLETED_PERCENTAGE = 95
    /**
     * This one is typed Long, while SAVE_PROGRESS_THRESHOLD, TTL_DELAY and
     * MAX_TIME_TO_SHOW_NEXT_BTN are Int. Kotlin does not widen an Int constant to a Long
     * parameter, so passing those needs toLong().
     */
    const val TIMEOUT_TO_CONTINUE = 5000L
    const val SAVE_PROGRESS_THRESHOLD = 20000
    const val CHANNEL_UP = "channel_up"
    const val CHANNEL_DOWN = "channel_down"
    const val SPORTS_TITLE = "sports_title"
    const val SPORTS_PCKG = "sports_pckg"
    const val SPORTS_ID = "sports_id"
    /**
     * The same name and value are also declared in AnalyticsEvents. Each copy lives in its own
     * object and changes independently.
     */
    const val SPORTS_EVENT_ID = "sports_event_id"
    const val SPORTS_EVENT_TITLE = "sports_event_title"
    const val SPORTS_HOME_TEAM = "sports_home_team"
    const val SPORTS_AWAY_TEAM = "sports_away_team"
    const val SPORTS_LEAGUE_ID = "sports_league_id"
    const val SPORTS_LEAGUE_NAME = "sports_league_name"
    const val VIDEO_SUPPLIER = "video_supplier"
    const val EPG_CATEGORY = "epg_category"
    const val VIDEO_TYPE = "video_type"
    const val VIDEO_TAGS = "video_tags"
    /**
     * Holds the same text as VIDEO_LANGUAGE, so both constants address the same map key.
     */
    const val VIDEO_LANG = "video_language"
    const val VIDEO_CONTRIBUTORS = "video_contributors"
    const val VIDEO_IS_KIDS = "video_is_kids"
    const val VIDEO_GENRES = "video_genres"
    const val VIDEO_GENRES_FIRST = "video_genres_first"
    const val CHROMECAST_QUEUE_UPDATED = "CHROMECAST_QUEUE_UPDATED"
    const val RECEIVER_TYPE_SET = "RECEIVER_TYPE_SET"
    const val RECOMMENDATIONS_AVAILABLE = "RECOMMENDATIONS_AVAILABLE"
    const val TFCD = "tfcd"
    const val TTL_DELAY = 2000
    const val NAVIGATION_SECTION = "navigation_section"
    const val ERROR = "error"
    const val TIMEOUT = "timeout"
    const val BAD_REQUEST = "request"
    /**
     * Error codes are digit strings, so leading zeros survive: '001' parsed as an Int becomes 1
     * and no longer equals this value as text.
     */
    const val ERROR_001 = "001"
    const val UI_ERROR_600 = "600"

    // GOOGLE IMA
    const val ADS_DEV_SERVER = "7009"
    const val ADS_PROD_SERVER = "6881"
    const val ADS_BITRATE = "adBitrate"
    const val ADS_PRODUCT_ID = "vix.tv"
    const val CONTENT = "content"
    const val CMS_ID = "cmsid"
    const val MSID = "msid"
    const val SSREQ = "ssreq"
    const val IFRAME = "iframe"
    const val CORRELATOR = "correlator"
    const val MUTE = "mute"
    const val IU = "iu"
    const val SZ = "sz"
    const val GOOGLE_TV_AD_UNIT = "androidtv"
    const val FIRE_TV_AD_UNIT = "firetv"
    const val ANDROID_MOBILE_AD_UNIT = "androidapp"
    const val SCOR = "scor"
    const val SEQUENCE = "seq"
    /**
     * These two differ in case and separator ('gdfpReq' versus 'gdfp_req'), so they name distinct
     * keys.
     */
    const val GDFPREQ = "gdfpReq"
    const val GDFP_REQ = "gdfp_req"
    const val CUSTOM_PARAMS = "cust_params"
    const val VPA = "vpa"
    const val DESCRIPTION_URL = "description_url"
    const val IMPL = "impl"
    const val VPMUTE = "vpmute"
    const val HL = "hl"
    const val NPA = "npa"
    const val ANDROID_DFP_NAME = "adid"
    const val AMAZON_DFP_NAME = "afai"
    const val VPI = "vpi"
    const val AN = "an"
    const val PPID = "ppid"
    const val SID = "sid"
    const val TR_ID = "tr_id"
    const val CHANNEL_AD_NAME = "channel"
    const val VCONP = "vconp"
    const val SUBSCRIPTION_PLAN = "subscription_plan"
    const val AD_BREAKS = "AD_BREAKS"
    const val GOOGLE_TV_IDENTIFIER = "com.google.android.tv"
    const val FIRE_TV_IDENTIFIER = "amazon.hardware.fire_tv"
    const val IDTYPE = "idtype"
    const val RDID = "rdid"
    const val VAD_TYPE = "vad_type"
    const val LANDSCAPE = "landscape"
    const val ORIENTATION = "orientation"
    const val MIDROLL = "midroll"
    const val PREROLL = "preroll"
    const val ANDROID_NAME = "android"
    const val VID = "vid"
    const val RDP = "rdp"

    const val APP_VERSION = "app_version"
    const val CONTENT_GROUP = "content_group"
    const val APP_BUNDLE = "app_bundle"
    const val APP_NAME = "ViX"
    const val FIRE_TV_APP_BUNDLE = "YOUR_FIRE_TV_APP_BUNDLE"
    const val IS_VIX_PLUS = "is_vix_plus"
    const val IS_TABLET = "is_tablet"
    const val IS_FROM_LOG_OUT = "is_from_log_out"
    const val IS_FROM_AUTH = "is_from_auth"
    const val BROADCAST_LISTENER = "broadcast_listener"
    const val AUDIO_TRACKS = "audio_tracks"
    const val TEXT_TRACKS = "text_tracks"
    const val USER_AGENT = "user_agent"
    const val STREAM_TYPE = "stream_type"
    const val INSTALL_ID = "install_id"
    const val PIP_PARAMETER = "pip_action"
    const val FORWARD_ACTION = "forward"
    const val REWIND_ACTION = "rewind"
    const val PLAYBACK_ACTION = "playback"
    /**
     * By its name this is in seconds: 60 seconds is 60 000 milliseconds once converted. It is a
     * Long, unlike the Int-typed MAX_TIME_TO_SHOW_NEXT_BTN below it.
     */
    const val IDLE_DELAY_TIME_SECS = 60L
    const val MAX_TIME_TO_SHOW_NEXT_BTN = 6000
    const val CAPTION_STATUS = "CAPTION_STATUS"
    const val TRACKS_FRAGMENT = "TRACKS_FRAGMENT"
    const val IS_ADVERTISING_ENABLED = "is_advertising_enabled"
    const val IS_LAT = "is_lat"
    /**
     * These keys use camelCase, while most keys in this object use snake_case. Each must match its
     * counterpart exactly.
     */
    const val AD_LIST = "adlist"
    const val NUM_OF_ADS = "numAds"
    const val CUR_IS_AD = "curIsAd"
    const val CLICK_THROUGH_URL = "clickThroughURL"
    const val CLIENT_API_PRODUCTS = "clientAPIProducts"
    const val PRODUCT_SELECTED = "productSelected"
    const val DISABLED = "disabled"
    const val NAME = "name"

    const val CAST_RECEIVER_APP_ID = "YOUR_CAST_RECEIVER_APP_ID"
    const val VIX_URL = "https://streaming.example/es-es"
    const val PARAMS_KEY = "video_config"
    const val PARAMS = "params"
    const val ENV = "env"
    /**
     * Device labels are upper case with a space. FIRETV_NAME_SNAKE_CASE and FIRE_TV_AD_UNIT spell
     * the same kind of device differently, so each comparison must use the matching form.
     */
    const val GOOGLE_TV_TYPE = "GOOGLE TV"
    const val FIRE_TV_TYPE = "FIRE TV"
    const val FIRETV_NAME_SNAKE_CASE = "fire_tv"
    const val MOBILE_TYPE = "MOBILE"
    const val ANDROID_TV_TYPE = "ANDROID TV"

    const val URL = "url"
    const val ID = "id"
    const val HTTPS = "https://"
    const val HTTP = "http://"
    const val POSITION = "position"
    const val UI_ERROR_113 = "113"

    const val IS_SKIPPABLE = "isSkippable"
    const val COMPANIONS = "companions"
    const val AD_SKIP_OFFSET = "skipOffset"
    /**
     * Holds the same text as ANDROID_DFP_NAME, so both constants write the same map key.
     */
    const val AD_ID = "adid"
    const val CASTDATA = "castdata"
    const val DATA = "data"
    const val DURATION = "duration"
    const val SERIES_ID = "series_id"
    const val SERIES_TITLE = "series_title"
    const val UNVIEWED_POSITION_START = "unviewed_position_start"
    const val SERIES_SEASON_COUNT = "series_season_count"
    const val SERIES_SEASON_NUMBER = "series_season_number"
    const val SERIES_EPISODE_NUMBER = "series_episode_number"
    const val TMS_ID = "tms_id"
    const val VOD_TYPE = "vod_type"

    const val SERVER_URL = "server_url"
    const val TYPE = "type"
    /**
     * The type names are upper snake case, and each value equals its name except
     * CUSTOM_LOAD_CONFIG, whose value carries an extra '_DETECTED' suffix.
     */
    const val METADATA_LOADED = "METADATA_LOADED"
    const val PLAYING_START = "PLAYING_START"
    const val SEEK_STARTED = "SEEK_STARTED"
    const val SEEK_ENDED = "SEEK_ENDED"
    const val VIDEO_STARTED = "VIDEO_STARTED"
    const val VIDEO_COMPLETED = "VIDEO_COMPLETED"
    const val CUSTOM_LOAD_CONFIG = "CUSTOM_LOAD_CONFIG_DETECTED"
    /**
     * Both base addresses end without a trailing slash, so any path appended to them must begin
     * with one.
     */
    const val AKTA_CONFIG_URL = "https://access.mp.lura.live"
    const val AKTA_CONFIG_URL_STATIC = "https://access-s.mp.lura.live"
    const val AD_TITLE = "adTitle"
}
