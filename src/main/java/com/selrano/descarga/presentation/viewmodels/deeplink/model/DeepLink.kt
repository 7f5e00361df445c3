/*
 * Wraps a parsed Uri to classify it into a Destination and to expose its UTM query parameters. The
 * destination getter runs the full URI string, or its host in two cases, through matchPath against
 * an ordered list of regex patterns and direct scheme links, and returns the first hit or NONE.
 * matchPath cuts the input at its first "&" and then lets the pattern be followed by any run of
 * characters without "&". The UTM getters read the Uri on every access, and toString puts the URI
 * and those values into a brace-delimited string.
 */
package com.selrano.descarga.presentation.viewmodels.deeplink.model

import android.net.Uri

/**
 * Helper for deep link functionality.
 * Holds a URL and the UTM information read from it.
 * */

class DeepLink(val uri: Uri) {
    constructor(link: String): this(Uri.parse(link))
    companion object {
        // Each constant carries a pattern or direct link, and NONE carries null; destination
        // matches against the constants directly and never reads this field.
        enum class Destination(val path: String? = null) {
            NONE,
            VIX_PLUS(PATH_VIX_PLUS),
            EPG(PATH_EPG),
            ON_DEMAND(PATH_ON_DEMAND),
            ON_DEMAND_PLUS(PATH_ON_DEMAND_PLUS),
            ON_DEMAND_SUBSECTION(PATH_ON_DEMAND_SUBSECTION),
            ON_DEMAND_PLUS_SUBSECTION(PATH_ON_DEMAND_PLUS_SUBSECTION),
            SPORTS(PATH_SPORTS),
            MATCH_DETAILS(PATH_SPORTS_DETAILS),
            NEWS(PATH_NEWS),
            DETAIL(PATH_DETAILS),
            VIDEO(PATH_VIDEO),
            LIVE(PATH_LIVE),
            CHANNELS_SUBSECTION(PATH_CHANNELS_SUBSECTION),
            LOG_IN(PATH_LOG_IN),
            REGISTER(PATH_REGISTER),
            REQUEST_PUSH_AUTHORIZATION(PATH_REQUEST_PUSH_AUTHORIZATION),
            PAYWALL(DIRECT_DEEPLINK_PAYWALL),
            PLAN_PICKER(DIRECT_DEEPLINK_PLAN_PICKER),
            PREMIUM_PREVIEW_PAGE(DIRECT_DEEPLINK_PREMIUM_PREVIEW_PAGE),
            VIX_SMART_LINK(DIRECT_DEEPLINK_PREMIUM_PREVIEW_PAGE),
            MY_ACCOUNT(DIRECT_DEEPLINK_MY_ACCOUNT),
            MY_SUBSCRIPTION(DIRECT_DEEPLINK_MY_ACCOUNT),
            MY_DATA(DIRECT_DEEPLINK_MY_DATA),
        }

        // Besides being links, these are passed to matchPath as regex patterns, so they must match
        // the whole input string.
        const val DIRECT_DEEPLINK_PAYWALL = "vixapp://suscripcion"
        const val DIRECT_DEEPLINK_PLAN_PICKER = "vixapp://suscripcion/planes"
        const val DIRECT_DEEPLINK_ON_DEMAND = "vixapp://ondemand"
        const val DIRECT_DEEPLINK_ON_DEMAND_PLUS = "vixapp://ondemandplus"
        const val DIRECT_DEEPLINK_ON_DEMAND_DETAILS = "vixapp://ondemand/details/"
        const val DIRECT_DEEPLINK_PREMIUM_PREVIEW_PAGE = "vixapp://ondemandplus/preview"
        const val DIRECT_DEEPLINK_CHANNELS = "vixapp://canales"
        const val DIRECT_DEEPLINK_MY_ACCOUNT = "vixapp://mi-cuenta"
        const val DIRECT_DEEPLINK_MY_SUBSCRIPTION = "vixapp://mi-suscripcion"
        const val DIRECT_DEEPLINK_MY_DATA = "vixapp://mis-datos"

        const val PATH_VIX_PLUS = ".*\\/vixplus"
        const val PATH_PLUS = ".*\\/plus"
        const val PATH_LIVE = ".*\\/live\\/.+$"
        const val PATH_EPG = ".*\\/canales\\/?$"
        const val PATH_CHANNELS_SUBSECTION = ".*\\/canales\\/.+$"
        const val PATH_ON_DEMAND = ".*\\/ondemand\\/?$"
        const val PATH_ON_DEMAND_PLUS = ".*\\/ondemandplus\\/?$"
        const val PATH_ON_DEMAND_SUBSECTION = ".*\\/ondemand\\/.+$"
        const val PATH_ON_DEMAND_PLUS_SUBSECTION = ".*\\/ondemandplus\\/.+$"
        const val PATH_SPORTS = ".*\\/deportes\\/?$"
        const val PATH_SPORTS_DETAILS = ".*\\/match-details\\/.+$"
        const val PATH_NEWS = ".*\\/noticias\\/?$"
        const val PATH_DETAILS = ".*\\/detail\\/.+$"
        const val PATH_VIDEO = ".*\\/video\\/.+$"
        const val PATH_LOG_IN = ".*\\/iniciar-sesion"
        const val PATH_REGISTER = ".*\\/registro"
        const val PATH_CREATE_ACCOUNT = ".*\\/registro/crea-tu-cuenta"
        const val PATH_SUBSCRIPTION_ACCOUNT = ".*\\/suscripcion/crea-tu-cuenta"
        const val PATH_REQUEST_PUSH_AUTHORIZATION = ".*\\/requestpushauthorization"
        const val PATH_VIX_PLUS_HOST = ".*vixplus.com\\/*"

        // Smart link hosts
        const val PATH_VIX_SMART_LINK_HOST = ".*vix.smart.link\\/*"


        // Query parameter names read by the UTM getters below.
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_TERM = "utm_term"
        const val UTM_CONTENT = "utm_content"
    }

    /**
     * Each getter returns null when the parameter is absent; Android's getQueryParameter throws
     * UnsupportedOperationException on a non-hierarchical Uri.
     */
    val UTMSource: String? get() = uri.getQueryParameter(UTM_SOURCE)
    val UTMMedium: String? get() = uri.getQueryParameter(UTM_MEDIUM)
    val UTMCampaign: String? get() = uri.getQueryParameter(UTM_CAMPAIGN)
    val UTMTerm: String? get() = uri.getQueryParameter(UTM_TERM)
    val UTMContent: String? get() = uri.getQueryParameter(UTM_CONTENT)
    
    val destination: Destination get() {
        // Order matters: the first matching pattern wins
        return when {
            matchPath(uri.toString(), PATH_CHANNELS_SUBSECTION) -> Destination.CHANNELS_SUBSECTION
            matchPath(uri.toString(), PATH_PLUS) -> Destination.VIX_PLUS
            matchPath(uri.toString(), PATH_VIX_PLUS) -> Destination.VIX_PLUS
            // uri.host may be null, and matchPath then returns false.
            matchPath(uri.host, PATH_VIX_PLUS_HOST) -> Destination.VIX_PLUS
            matchPath(uri.toString(), PATH_EPG) -> Destination.EPG
            matchPath(uri.toString(), PATH_ON_DEMAND) -> Destination.ON_DEMAND
            matchPath(uri.toString(), PATH_ON_DEMAND_PLUS) -> Destination.ON_DEMAND_PLUS
            matchPath(uri.toString(), PATH_ON_DEMAND_SUBSECTION) -> Destination.ON_DEMAND_SUBSECTION
            matchPath(uri.toString(), PATH_ON_DEMAND_PLUS_SUBSECTION) -> Destination.ON_DEMAND_PLUS_SUBSECTION
            matchPath(uri.toString(), PATH_SPORTS) -> Destination.SPORTS
            matchPath(uri.toString(), PATH_SPORTS_DETAILS) -> Destination.MATCH_DETAILS
            matchPath(uri.toString(), PATH_NEWS) -> Destination.NEWS
            matchPath(uri.toString(), PATH_DETAILS) -> Destination.DETAIL
            matchPath(uri.toString(), PATH_VIDEO) -> Destination.VIDEO
            matchPath(uri.toString(), PATH_LIVE) -> Destination.LIVE
            matchPath(uri.toString(), PATH_LOG_IN) -> Destination.LOG_IN
            matchPath(uri.toString(), PATH_REGISTER) -> Destination.REGISTER
            matchPath(uri.toString(), PATH_CREATE_ACCOUNT) -> Destination.REGISTER
            matchPath(uri.toString(), PATH_SUBSCRIPTION_ACCOUNT) -> Destination.REGISTER
            matchPath(uri.toString(), PATH_REQUEST_PUSH_AUTHORIZATION) -> Destination.REQUEST_PUSH_AUTHORIZATION
            matchPath(uri.toString(), DIRECT_DEEPLINK_PAYWALL) -> Destination.PAYWALL
            matchPath(uri.toString(), DIRECT_DEEPLINK_PLAN_PICKER) -> Destination.PLAN_PICKER
            matchPath(uri.toString(), DIRECT_DEEPLINK_PREMIUM_PREVIEW_PAGE) -> Destination.PREMIUM_PREVIEW_PAGE
            matchPath(uri.host, PATH_VIX_SMART_LINK_HOST) -> Destination.VIX_SMART_LINK
            matchPath(uri.toString(), DIRECT_DEEPLINK_MY_ACCOUNT) -> Destination.MY_ACCOUNT
            matchPath(uri.toString(), DIRECT_DEEPLINK_MY_SUBSCRIPTION) -> Destination.MY_SUBSCRIPTION
            matchPath(uri.toString(), DIRECT_DEEPLINK_MY_DATA) -> Destination.MY_DATA
            else -> Destination.NONE
        }
    }

    /**
     * Compiles the pattern anew on each call.
     */
    fun matchPath(path: String?, pattern: String): Boolean {
        if (path == null) return false
        val match: Boolean
        if (path.contains("&")) {
            val patternWithParams = "$pattern[^&]*".toRegex()
            val removeParams = path.substringBefore("&")
            match = removeParams.matches(patternWithParams)
        } else {
            match = path.matches(pattern.toRegex())
        }
        return match
    }

    /**
     * Values are interpolated without quotes, and absent parameters print as "null".
     */
    override fun toString(): String {
        return "{\"uri\":$uri, \"utm_source\":$UTMSource, \"utm_medium\":$UTMMedium, \"utm_Campaign\":$UTMCampaign, " +
            "\"utm_term\":$UTMTerm, \"utm_content\":$UTMContent}"
    }

}
