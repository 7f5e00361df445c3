/*
 * Contract for feature gates: an implementation is set up through setupFeatureGates, optionally
 * from an ExperimentalGatesDto, and then answers one boolean query per feature, alongside a list
 * of string keys.
 */
package com.selrano.descarga.domain.utils.feature_gate

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto

interface FeatureHelperDelegate {
    fun isMultipleProfilesEnabled(): Boolean
    fun isContinueWatchingEnabled(): Boolean
    fun isSubscriptionEnabled(): Boolean
    fun isIzziAutomaticRegistrationEnabled(): Boolean
    fun isTrendingNowEnabled(): Boolean
    fun isEmailValidationSnackbarEnabled(): Boolean
    fun isRecommendedForYouEnabled(): Boolean
    fun isChronologicalReverseEnabled(): Boolean
    fun isPalForcedEnabled(): Boolean
    fun isReducedVixIdEnabled(): Boolean
    fun isSearchV2Enabled(): Boolean
    fun isPayWallEnabled(): Boolean
    fun isPerimeterXManagerEnabled(): Boolean
    fun isCastingEnabled(): Boolean
    fun isBidlinkEnabled(): Boolean
    fun isUpNextEnabled(): Boolean

    val keys: List<String>

    /**
     * data defaults to null, so callers may set up the gates without any gate data.
     */
    fun setupFeatureGates(data: ExperimentalGatesDto? = null) : Unit

}
