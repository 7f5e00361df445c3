package com.selrano.descarga.domain.utils.feature_gate

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto

interface FeatureHelperDelegate {
    val isMultipleProfilesEnabled: Boolean
    val isContinueWatchingEnabled: Boolean
    val isSubscriptionEnabled: Boolean
    val isIzziAutomaticRegistrationEnabled: Boolean
    val isTrendingNowEnabled: Boolean
    val isEmailValidationSnackbarEnabled: Boolean
    val isRecommendedForYouEnabled: Boolean
    val isChronologicalReverseEnabled: Boolean
    val isPalForcedEnabled: Boolean
    val isReducedVixIdEnabled: Boolean
    val isSearchV2Enabled: Boolean
    val isPayWallEnabled: Boolean
    val isPerimeterXManagerEnabled: Boolean
    val isCastingEnabled: Boolean
    val isBidlinkEnabled: Boolean
    val isUpNextEnabled: Boolean

    val keys: List<String>

    /**
     * data defaults to null, so gates can be set up with no data; the flags above are supplied by
     * implementations.
     */
    fun setupFeatureGates(data: ExperimentalGatesDto? = null) : Unit

}
