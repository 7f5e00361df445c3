/*
 * Holds the app's route constants and icon resources, and maps between routes, screen titles, icon
 * names and login states. The on-demand route is the one mutable piece: setMainOnDemandPath stores
 * it in this singleton, and getOnDemandPath, screenTitleByPath and shouldPreload all read it
 * through getOnDemandPath, so their results change once it is set. The other methods are fixed
 * lookups that return an empty string, a default icon or a literal fallback when nothing matches.
 */
package com.selrano.descarga.helpers

import com.selrano.descarga.R
import com.selrano.descarga.domain.dtos.NavigationIconName

object NavigationHelpers {
    const val EMPTY_PROFILE_PATH: String = "empty_perfil"
    const val PROFILE_LOGGED_IN_PATH: String = "/profile"

    const val PAYWALL_PATH: String = "/subscription-paywall/plan-picker"
    const val POST_PLAY_UPSELL_PATH: String = "/subscription-paywall/post-play-upsell"
    const val PAYWALL_BENEFITS_PATH: String = "/subscription-paywall/benefits"
    const val PAYWALL_DRAWER_PATH: String = "/subscription-paywall/drawer"
    const val REGISTRATION_BENEFITS_PATH: String = "/subscription-vixplus/benefits"
    const val IAP_PATH: String = "/payment-options/iap"
    const val ABANDON_SUBSCRIPTION_PATH: String = "/abandon-subscription"
    const val REGISTRATION_WALL_PATH: String = "/registration-wall"
    const val REGISTRATION_PATH: String = "/register"
    const val REGISTRATION_CONFIRMED_PATH: String = "/register-confirmed"
    const val SUBSCRIPTION_CONFIRMED_PATH: String = "/subscription-confirmed"
    const val REGISTRATION_ERROR_PATH: String = "/register-error-email-exists"
    const val SEND_COMMENT_PATH: String = "/send-comment"
    const val NAV_CONTAINS_SEARCH: String = "nav_contains_search"
    const val LOGIN_PATH: String = "/login"
    const val LOGIN_EMAIL_PATH: String = "/login_email"
    const val LOGIN_FORGOT_PASSWORD_PATH: String = "/login-forgot-password"

    const val SUCCESS_SCREEN_PATH: String = "/promo/success"


    const val PROFILE_PATH: String = "/perfil"
    const val CHANNELS_PATH: String = "/canales"
    const val SPORTS_PATH: String = "/deportes"
    const val NEWS_PATH: String = "/noticias"
    const val SEARCH_PATH: String = "/search"
    const val AUTH_PATH: String = "/auth"
    const val LOGOUT: String = "/logout"
    const val FORGOT_PASSWORD_PATH: String = "/forgot_password"
    const val MOVIES_PATH: String = "/ondemand/peliculas"
    const val SERIES_PATH: String = "/ondemand/series"
    const val NOVELAS_PATH: String = "/ondemand/novelas"
    const val KIDS_PATH: String = "/ondemand/kids"
    /**
     * This is the only absolute URL among these constants, and none of the mapping methods below
     * refer to it.
     */
    const val HELP_PATH: String = "https://help.example"
    const val MY_ACCOUNT: String = "/my_account"
    const val PROFILES: String = "/profiles"
    const val MY_SUBSCRIPTION_PATH: String = "/my-subscription"
    const val DO_NOT_SELL_MY_INFO_PATH: String = "/legal/novender"
    const val LIVE_PLUS_PATH: String = "/live-plus"

    const val LIVE_PLUS_EMAIL_CAPTURE_PATH: String = "/live-plus/email-capture"
    const val MY_DATA_PATH: String = "/my-data"
    const val MY_ACCOUNT_SCREEN_PATH: String = "/profile/account"
    const val URL_PATH_ARGUMENT: String = "url_path"

    private val CHANNELS_ICON = R.drawable.ic_channels
    private val DOWNLOADS_ICON = R.drawable.ic_downloads
    private val HOME_ICON = R.drawable.ic_home
    private val KEBAB_ICON = R.drawable.ic_kebab
    private val KIDS_ICON = R.drawable.ic_kids
    private val MOVIES_ICON = R.drawable.ic_movies
    private val NEWS_ICON = R.drawable.ic_news
    private val NOVELAS_ICON = R.drawable.ic_novelas
    private val ON_DEMAND_ICON = R.drawable.ic_ondemand
    private val SEARCH_ICON = R.drawable.ic_search
    private val SERIES_ICON = R.drawable.ic_series
    private val SETTINGS_ICON = R.drawable.ic_settings
    private val SPORTS_ICON = R.drawable.ic_sports
    private val USER_ICON = R.drawable.ic_user_profile
    private val PLUS_ICON = R.drawable.ic_plus
    private val VIX_PLUS_ICON = R.drawable.ic_vix_plus_icon
    private val PREMIUM_ICON = R.drawable.ic_diamond
    private val VIX_ICON = R.drawable.ic_vix_nav
    private val DEFAULT_ICON = R.drawable.ic_vix_orange

    /**
     * Empty until setMainOnDemandPath is called; while blank, getOnDemandPath falls back to a
     * subscription-based default.
     */
    private var mainOnDemandPath: String = ""

    /**
     * The value is shared by every caller because this is an object, and setting a blank string
     * restores the fallback in getOnDemandPath.
     */
    fun setMainOnDemandPath(path: String) {
        mainOnDemandPath = path
    }

    /**
     * ifBlank keeps a non-blank stored path for everyone; otherwise subscribers get /ondemandplus
     * and others get /ondemand. For example, a blank stored path with isUserSubscribed=false gives
     * /ondemand.
     */
    fun getOnDemandPath(isUserSubscribed: Boolean): String {
        return mainOnDemandPath.ifBlank { if (isUserSubscribed) "/ondemandplus" else "/ondemand" }
    }

    fun getIcon(iconName: String?): Int {
        // Any NavigationIconName value not listed in the branches below falls through to
        // DEFAULT_ICON, so unmatched icon names render a default icon rather than failing.
        return when (NavigationIconName.fromValue(iconName)) {
            NavigationIconName.CHANNELS -> CHANNELS_ICON
            NavigationIconName.DOWNLOADS -> DOWNLOADS_ICON
            NavigationIconName.HOME -> HOME_ICON
            NavigationIconName.KEBAB -> KEBAB_ICON
            NavigationIconName.KIDS -> KIDS_ICON
            NavigationIconName.MOVIES -> MOVIES_ICON
            NavigationIconName.NEWS -> NEWS_ICON
            NavigationIconName.NOVELAS -> NOVELAS_ICON
            NavigationIconName.ON_DEMAND -> ON_DEMAND_ICON
            NavigationIconName.SEARCH -> SEARCH_ICON
            NavigationIconName.SERIES -> SERIES_ICON
            NavigationIconName.SETTINGS -> SETTINGS_ICON
            NavigationIconName.TROPHY -> SPORTS_ICON
            NavigationIconName.USER -> USER_ICON
            NavigationIconName.VIX_PLUS -> VIX_PLUS_ICON
            NavigationIconName.PLUS_SYMBOL -> PLUS_ICON
            NavigationIconName.PREMIUM -> PREMIUM_ICON
            NavigationIconName.VIX -> VIX_ICON
            else -> DEFAULT_ICON
        }
    }

    /**
     * Branches are tested top to bottom and the first equal one wins. The on-demand branch depends
     * on the stored path, so if it were set to MOVIES_PATH, that path would be titled On Demand
     * rather than Peliculas. A null or unknown path yields an empty string.
     */
    fun screenTitleByPath(path: String?, isUserSubscribed: Boolean): String {
        return when {
            path == PROFILE_PATH -> "Perfil"
            path == CHANNELS_PATH -> "Canales"
            path == getOnDemandPath(isUserSubscribed) -> "On Demand"
            path == MOVIES_PATH -> "Peliculas"
            path == SERIES_PATH -> "Series"
            path == NEWS_PATH -> "Noticias"
            path == SPORTS_PATH -> "Deportes"
            path == NOVELAS_PATH -> "Novelas"
            path == KIDS_PATH -> "Kids"
            path == SEARCH_PATH -> "Búsqueda"
            path == AUTH_PATH -> "Authenticate"
            path == LOGOUT -> "Cerrar sesión"
            path == LOGIN_PATH -> "Login"
            path == LOGIN_EMAIL_PATH -> "Email Login"
            path == REGISTRATION_PATH -> "Register"
            path == FORGOT_PASSWORD_PATH -> "Recover Password"
            path == MY_ACCOUNT -> "Mi cuenta"
            else -> ""
        }
    }

    /**
     * These are substring checks, not equality checks, and video is tested first. An id containing
     * both video and series is titled as a movie detail, and one containing neither gives an empty
     * string.
     */
    fun screenTitleById(id: String): String {
        if (id.contains("video")) {
            return "Peliculas - Detail"
        }
        if (id.contains("series")) {
            return "Series - Detail"
        }
        return ""
    }

    /**
     * This is a prefix match, so nested routes count too. With a blank stored path and a
     * non-subscriber, /ondemand/series and /ondemandplus both start with /ondemand and return
     * true, while /search returns false.
     */
    fun shouldPreload(url: String, isUserSubscribed: Boolean): Boolean {
        return url.startsWith(getOnDemandPath(isUserSubscribed)) || url.startsWith(SPORTS_PATH) ||
            url.startsWith(NEWS_PATH) || url.startsWith(CHANNELS_PATH)
    }

    /**
     * Unmatched states return the literal string none, not null or empty, so callers must compare
     * against that value.
     */
    fun pathByStateTitle(state: String): String {
        return when (state) {
            "forgot_password" -> FORGOT_PASSWORD_PATH
            "registration" -> REGISTRATION_PATH
            "email" -> LOGIN_EMAIL_PATH
            else -> "none"
        }
    }
}
