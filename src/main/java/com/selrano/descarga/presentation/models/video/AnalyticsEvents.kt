/*
 * Gathers the fixed text used by analytics reporting in one object with no state or behaviour. It
 * holds event names, player-mode values, screen names, navigation paths, event labels and
 * categories, and keys for call-to-action text. Every member is a compile-time String constant, so
 * callers read them in any order without setup. The values are the literal text other code works
 * with, so editing one changes that text everywhere the constant is used.
 */
package com.selrano.descarga.presentation.models.video

/**
 * A Kotlin object has a single instance created on first access, but reading its const members
 * does not need that instance to exist.
 */
object AnalyticsEvents {
    const val IDENTIFY = "User Identify"
    /**
     * The three player-mode values are lower-case phrases, unlike the title-case event names
     * around them, and the picture-in-picture one contains spaces, so code matching on them must
     * compare the full text.
     */
    const val VIDEO_PLAYER_MODE_FULLSCREEN = "fullscreen"
    const val VIDEO_PLAYER_MODE_PORTRAIT = "portrait"
    const val VIDEO_PLAYER_MODE_PIP = "picture in picture"
    const val STARTED = "Video Content Started"
    const val FULLSCREEN = "Video Content Fullscreen"
    const val STOPPED = "Video Content Stopped"
    const val PAUSED = "Video Content Paused"
    const val RESUMED = "Video Content Resumed"
    const val EXITED = "Video Player Exited"
    const val VIDEO_PLAYBACK_ERROR = "Video Playback Error"
    const val VIDEO_CONTROL_SUBTITLES_ENABLED = "Video Control Subtitles Enabled"
    const val VIDEO_CONTROL_SUBTITLES_DISABLED = "Video Control Subtitles Disabled"
    /**
     * Each milestone follows the text pattern 'Video Content N Percent', but only thirteen values
     * of N exist: 1, 5, every 10 from 10 to 90, then 95 and 100. For example 95 has a constant
     * while 85 has none.
     */
    const val CONTENT_1_PERCENT = "Video Content 1 Percent"
    const val CONTENT_5_PERCENT = "Video Content 5 Percent"
    const val CONTENT_10_PERCENT = "Video Content 10 Percent"
    const val CONTENT_20_PERCENT = "Video Content 20 Percent"
    const val CONTENT_30_PERCENT = "Video Content 30 Percent"
    const val CONTENT_40_PERCENT = "Video Content 40 Percent"
    const val CONTENT_50_PERCENT = "Video Content 50 Percent"
    const val CONTENT_60_PERCENT = "Video Content 60 Percent"
    const val CONTENT_70_PERCENT = "Video Content 70 Percent"
    const val CONTENT_80_PERCENT = "Video Content 80 Percent"
    const val CONTENT_90_PERCENT = "Video Content 90 Percent"
    const val CONTENT_95_PERCENT = "Video Content 95 Percent"
    const val CONTENT_100_PERCENT = "Video Content 100 Percent"
    const val CONTENT_PLAYING = "Video Content Playing"
    /**
     * These two start with ' - ' and are not whole event names: joined after a tab name such as
     * 'Home', this one gives 'Home - TOP'.
     */
    const val NAV_TAB_CLICK_TOP = " - TOP"
    const val NAV_TAB_CLICK_BOTTOM = " - BOTTOM"
    const val SCREEN_LOGIN_FORGOT_PASSWORD = "Login Forgot Password"

    const val VALIDATION_ERROR = "Validation Error"

    // Authentication
    const val CREATE_ACCOUNT_CLICK = "Create Account Entrypoint"
    const val LOGIN_CLICK = "Login Entrypoint"

    const val LOGIN_SUBMITTED = "Login Submitted"
    const val LOGIN_SUCCESSFUL = "Login Successful"

    const val APPLICATION_ERROR = "Application Error"
    const val APPLICATION_CRASHED = "Application Crashed"

    const val APPLICATION_OPENED = "Application Opened"
    const val LOGOUT_SUCCESSFUL = "Logout Successful"
    const val SESSION_STARTED = "Session Started"
    const val REGISTRATION_SUBMITTED = "Registration Submitted"
    const val REGISTRATION_SUCCESSFUL = "Registration Successful"

    /**
     * Holds exactly the same text as SCREEN_LOGIN_FORGOT_PASSWORD, so two events built from either
     * cannot be told apart by name. They are separate constants, so editing one leaves the other
     * unchanged.
     */
    const val LOGIN_FORGOT_PASSWORD_CLICK = "Login Forgot Password"
    const val CONTINUE_CURRENT_PLAYBACK = "Continue Current Playback"
    const val USER_INTERACTED = "User Interacted"
    const val SEARCH_RESULTS_VIEWED = "Search Results Viewed"
    const val SEARCH_ICON = "Search Icon"
    const val SCREEN_VIEWED = "Screen Viewed"
    const val REGISTER_ERROR = "Register Error"
    const val LOGIN_CREDENTIALS_ERROR = "Login Credentials Error"
    /**
     * The two spellings differ only in the case of the first letter, so a plain equals check
     * against one does not match the other.
     */
    const val LIVE_PLUS = "Live+"
    const val LIVE_PLUS_ALTERNATE = "live+"
    const val SKIP_LIVE_PLUS = "Skip Live+"
    const val REGISTER_CONFIRMED = "Register Confirmed"

    // screen names
    const val SCREEN_LOGIN = "Login"
    const val SCREEN_REGISTER = "Register"
    const val SCREEN_PROFILE = "Profile Menu"
    /**
     * SCREEN_SUBSCRIBE contains an accented letter, so this file must stay in UTF-8, the encoding
     * Kotlin assumes for source files, or the text will change.
     */
    const val SCREEN_SUBSCRIBE = "My Profile - Suscríbete"
    const val SCREEN_MY_ACCOUNT = "My Profile - Account"
    const val SCREEN_MY_DATA = "My Profile - Mis Datos"
    const val SCREEN_MY_SUBSCRIPTION = "My Profile - Mi Suscripcion"
    const val SCREEN_PROFILE_LOGGED_IN = "My Profile"
    const val SCREEN_IAP = "Payment Options - IAP"
    const val SCREEN_REGISTRATION_BENEFITS = "Subscription Vix+ Benefits"
    const val SCREEN_REGISTRATION_WALL = "Registration Wall"
    const val SCREEN_POST_PLAY_UPSELL = "Subscription Paywall - Post Play Upsell"
    const val SCREEN_PAYWALL = "Subscription Paywall - Plan Picker"
    const val SCREEN_PAYWALL_BENEFITS = "Subscription Paywall - Benefits"
    const val SCREEN_PAYWALL_DRAWER = "Subscription Paywall - Drawer"
    const val SCREEN_ABANDON_SUBSCRIPTION = "Abandon Subscription"
    const val SCREEN_LIVE_PLUS_EMAIL_CAPTURE = "Live+ Email Capture"
    const val SCREEN_LIVE_PLUS_LANDING = "Live+ Landing"
    const val SUBMITTED_MARKETING_EMAIL = "Marketing Email Submitted"
    const val EMAIL_CAPTURE_SUCCESSFUL_LIVE_PLUS = "Email Capture Successful"

    // Destinations
    const val DESTINATION_PROFILE = "/profile"
    const val DESTINATION_PROFILE_MENU = "/profile-menu"
    const val DESTINATION_SUBSCRIBE = "/profile/suscribete"

    // Event labels
    const val EVENT_LABEL_NAVIGATION_HEADER = "Navigation Header"
    /**
     * This ends in a hyphen, so it forms a prefix: followed by 'X' it gives 'signInCtaText-X'. The
     * camelCase keys below have no hyphen and are used whole.
     */
    const val EVENT_LABEL_SIGN_IN_CTA = "signInCtaText-"

    // Event category
    const val EVENT_CATEGORY_AUTHENTICATION = "Authentication"
    const val EVENT_CATEGORY_DETAIL_PAGES = "Detail Pages"
    const val EVENT_CATEGORY_IAM = "IAM"

    const val CONTENT_CLICK = "Content Click"
    const val OBJECT_VIEWED = "Object Viewed"
    const val PRODUCT_CLICKED = "Product Clicked"
    const val EVENT_CATEGORY_VIDEO_PLAYER = "Video Player"
    const val EVENT_LABEL_CURRENT = "Current"
    const val EVENT_LABEL_NEXT_EPISODE = "Next Episode"
    const val EVENT_LABEL_POST_PLAY = "Post Play"

    const val PROFILE_ICON = "Profile Icon"
    const val PROFILE = "Perfil"
    const val OPT_IN_CTA_TEXT = "optInNotificationsCtaText"
    const val NOT_NOW_CTA_TEXT = "notNowCtaText"
    const val SIGN_UP_CTA_TEXT = "signUpCtaText"
    const val SUBSCRIBE_CTA_TEXT = "subscribeCtaText"
    const val POPUP_CTA_TEXT = "popupCtaText"
    const val REACTIVATE_CTA_TEXT = "reactivateCtaText"
    const val FULL_CTA_TEXT = "fullCtaText"
    const val FULL_AUTH_SIGN_IN_CTA = "fullAuthSignInCtaText"
    const val FULL_ANON_SIGN_IN_CTA = "fullAnonSignInCtaText"
    const val POPUP_AUTH_SIGN_IN_CTA = "popupAuthSignInCtaText"
    const val POPUP_ANON_SIGN_IN_CTA = "popupAnonSignInCtaText"
    /**
     * PROFILE and this member hold Spanish display words, while the members above them hold
     * camelCase keys. The two kinds are not interchangeable.
     */
    const val PROFILE_ICON_OPTIONS = "Opciones"

    const val EVENT_LABEL_WATCH_CREDITS = "Ver Creditos"
    const val EVENT_LABEL_UPCOMING = "Upcoming"

    // Videos
    const val AD_POD_STARTED = "Video Ad Pod Started"
    const val AD_POD_ENDED = "Video Ad Pod Ended"
    const val AD_STARTED = "Video Ad Started"
    const val AD_COMPLETED = "Video Ad Completed"
    const val CAST_CONNECTED = "Video Casting Connected"
    const val CAST_DISCONNECTED = "Video Casting Disconnected"
    const val AUTOPLAY_TO_FULLSCREEN = "Video Autoplay to Fullscreen"

    // Subscription
    const val SUBSCRIPTION_FUNNEL_CLICK = "Subscription Funnel Click"
    /**
     * Holds exactly the same text as SCREEN_ABANDON_SUBSCRIPTION, so an event name and a screen
     * name built from these two cannot be told apart.
     */
    const val ABANDON_SUBSCRIPTION = "Abandon Subscription"
    const val SUBSCRIPTION_EXITED = "Subscription Exited"
    const val SUBSCRIPTION_CONFIRMED = "Subscription Confirmed"

    /**
     * This text begins with the whole of STARTED's text, so a startsWith check on STARTED also
     * matches this event.
     */
    const val CONTENT_STARTED_LIFETIME = "Video Content Started Lifetime 1st"

    const val PROFILE_ICON_CLICK = "Profile Icon Click"

    const val BRAZE_IAM_VIEWED = "Braze IAM Viewed"

    const val CONTENT_SIMILAR_LABEL = "Similares"

    /**
     * The same names and values are also declared in Constants. Because each copy lives in its own
     * object, references must name the object, and the two copies can drift apart when only one is
     * edited.
     */
    const val SPORTS_EVENT_ID = "sports_event_id"
    const val SPORTS_EVENT_TITLE = "sports_event_title"

    const val EVENT_ORDER_COMPLETED = "Order Completed"
    const val AUTOMATIC_PLAY = "Automatic Play"
}
