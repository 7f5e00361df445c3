/*
 * Keeps the on/off state of named feature flags in a map that init seeds with defaults, and
 * answers per-feature queries from it. setupFeatureGates then copies server-provided states over
 * the seeded entries only. Every is... method goes through getFeatureGateStatus, which returns
 * false for any name that was never seeded.
 */
package com.selrano.descarga.utils.feature_gate

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate

class FeatureGateHelper(private val devMenuPreferences: DevMenuPreferences) : FeatureHelperDelegate {

    /**
     * Starts with the defaults from setDefaultFeatureGates and holds whatever setupFeatureGates
     * has applied since; it is public and mutable, so other code can also change it directly.
     */
    val gates = mutableMapOf<String, Boolean>()

    /**
     * Every name here is also seeded in setDefaultFeatureGates; setupFeatureGates decides what to
     * update from the gates map, not from this list.
     */
    override val keys: List<String> = listOf(
        "fe-android_bidlink_ads",
        "fe-android_users_googlecast",
        "fe-android_izzi_automatic_registration",
        "fe_users_multiprofile",
        "fe-android_automatic_paywall_episodes",
        "fe-android_perimeter_ux",
        "fe-android_carousel_recommended_async",
        "fe-android_carousel_trending_async",
        "fe-android_users_continue_watching_ss",
        "fe-android_users_subscriptions",
        "fe-post_play_experience",
        "fe-account_new_password_validation",
        "fe_enable_searchv2",
        "fe-enable-email-validation-snackbar",
        "fe_enable_reverse_chrono_order"
    )

    /**
     * The gates map is initialised before this block runs, and the seeding has to come first,
     * because setupFeatureGates only changes names that are already present.
     */
    init {
        setDefaultFeatureGates()
    }

    override fun isBidlinkEnabled(): Boolean = getFeatureGateStatus("fe-android_bidlink_ads")

    override fun isCastingEnabled(): Boolean = getFeatureGateStatus("fe-android_users_googlecast")

    override fun isContinueWatchingEnabled(): Boolean {
        return getFeatureGateStatus("fe-android_users_continue_watching_ss")
    }

    override fun isIzziAutomaticRegistrationEnabled(): Boolean = getFeatureGateStatus("fe-android_izzi_automatic_registration")

    override fun isMultipleProfilesEnabled(): Boolean = getFeatureGateStatus("fe_users_multiprofile")

    override fun isPayWallEnabled(): Boolean {
        return getFeatureGateStatus("fe-android_automatic_paywall_episodes")
    }

    override fun isPerimeterXManagerEnabled(): Boolean {
        return getFeatureGateStatus("fe-android_perimeter_ux")
    }

    override fun isRecommendedForYouEnabled(): Boolean {
        return getFeatureGateStatus("fe-android_carousel_recommended_async")
    }

    override fun isSubscriptionEnabled(): Boolean = getFeatureGateStatus("fe-android_users_subscriptions")

    override fun isTrendingNowEnabled(): Boolean {
        return getFeatureGateStatus("fe-android_carousel_trending_async")
    }

    override fun isUpNextEnabled(): Boolean {
        return getFeatureGateStatus("fe-post_play_experience")
    }

    override fun isReducedVixIdEnabled(): Boolean {
        return getFeatureGateStatus("fe-account_new_password_validation")
    }

    /**
     * This flag is seeded in the defaults but is not in keys, and it can still be updated by
     * setupFeatureGates because that method looks only at the gates map.
     */
    override fun isPalForcedEnabled(): Boolean {
        return getFeatureGateStatus("fe-enable_pal_live")
    }

    override fun isSearchV2Enabled(): Boolean {
        return getFeatureGateStatus("fe_enable_searchv2")
    }

    override fun isEmailValidationSnackbarEnabled(): Boolean {
        return getFeatureGateStatus("fe-enable-email-validation-snackbar")
    }

    override fun setupFeatureGates(data: ExperimentalGatesDto?) {
        data?.keys?.forEach { key ->
            val gate = key.key
            val isEnabled = key.enabled
            // Entries with a null name or a null enabled value are skipped, and those gates keep
            // their current value.
            if (gate != null && isEnabled != null) {
                // Unknown names are ignored rather than added; for example, {fe_enable_searchv2:
                // true, other: true} turns on only fe_enable_searchv2.
                if (gates.containsKey(gate)) {
                    gates[gate] = isEnabled
                }
            }
        }
    }

    override fun isChronologicalReverseEnabled(): Boolean = getFeatureGateStatus("fe_enable_reverse_chrono_order")

    fun getFeatureGateStatus(feature: String): Boolean {
        // The elvis operator binds tighter than ||, so the result is the override OR the stored
        // value; for example, fe_users_multiprofile reads false until setupFeatureGates sets it to
        // true.
        return if (gates.containsKey(feature)) devMenuOverride(feature) || gates[feature] ?: false else false
    }

    // Dev menu overrides are not applied; gates always follow their configured value.
    private fun devMenuOverride(feature: String): Boolean {
        return false
    }

    /**
     * Only "search" and the izzi registration flag default to true; every other seeded gate stays
     * false until a server value arrives.
     */
    private fun setDefaultFeatureGates() {
        gates["fe_users_multiprofile"] = false
        gates["fe-android_automatic_paywall_episodes"] = false
        gates["fe-android_users_subscriptions"] = false
        gates["search"] = true
        gates["fe-android_users_continue_watching_ss"] = false
        gates["fe-android_users_googlecast"] = false
        gates["fe-android_carousel_trending_async"] = false
        gates["fe-android_carousel_recommended_async"] = false
        gates["fe-android_izzi_automatic_registration"] = true
        gates["fe-android_perimeter_ux"] = false
        gates["fe-android_bidlink_ads"] = false
        gates["fe-post_play_experience"] = false
        gates["fe-account_new_password_validation"] = false
        gates["fe-enable_pal_live"] = false
        gates["fe_enable_searchv2"] = false
        gates["fe-enable-email-validation-snackbar"] = false
        gates["fe_enable_reverse_chrono_order"] = false
    }
}
