package com.selrano.descarga.videoplayer.previewfeature

/**
 * Holds whether the premium preview is offered and whether its learnability hints are shown, as
 * the experiments set them at start (both off until then).
 */
class PreviewTimeTracker {

    private var featureEnabled = false
    private var learnabilityUiEnabled = false

    fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    fun setLearnabilityUiEnabled(enabled: Boolean) {
        learnabilityUiEnabled = enabled
    }
}
