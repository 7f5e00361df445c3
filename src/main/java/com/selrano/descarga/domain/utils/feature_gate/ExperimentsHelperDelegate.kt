/*
 * Contract for reading experiment configuration. Implementations receive experiment data through
 * setupExperimentsGate and expose per-experiment lookups as maps. The companion holds the
 * experiment keys and the param names used to index those maps. The default properties read the
 * top-nav entry point text and target path from findValueForTopNavEntryPointExperiment, calling it
 * on every read, so they reflect whatever the implementation returns at that moment.
 */
package com.selrano.descarga.domain.utils.feature_gate

import com.selrano.descarga.domain.dtos.experiments.ExperimentDto

interface ExperimentsHelperDelegate {

    companion object {
        // Experiment Keys
        const val UI_NAVIGATION_MULTIPLE_KEY = "fe_navigation_bar_subscribe_multiple"
        const val UI_SIZES_CONTENT_KEY = "fe_reduced_content_tiles"
        const val TOP_NAV_ENTRY_POINT = "fe_navigation_top_entrypoint"
        const val HERO_MULTIVARIANT_KEY = "fe_hero_variants"
        const val PREVIEW_FEATURE_KEY = "fe_10_min_preview_learnability"

        // Preview Config Params
        const val ENABLE_PREVIEW = "enablePreview"
        const val SHOW_LEARNABILITY = "showLearnability"
        /**
         * PREVIEW_WRAPPER and EXPERIMENTS_CONFIG_PARAM_VALUE hold the same string, so they address
         * the same map key.
         */
        const val PREVIEW_WRAPPER = "value"

        // Experiments Config Params
        const val EXPERIMENTS_CONFIG_TARGET_URL_PATH = "targetUrlPath"
        const val EXPERIMENTS_CONFIG_ICON_NAME = "iconName"
        const val EXPERIMENTS_CONFIG_TEXT = "text"
        const val EXPERIMENTS_CONFIG_PARAM_WIDTH = "width"
        const val EXPERIMENTS_CONFIG_PARAM_HEIGHT = "height"
        const val EXPERIMENTS_CONFIG_PARAM_VALUE = "value"
        const val EXPERIMENTS_CONFIG_PARAM_TREATMENT_TYPE = "treatment_type"
        const val EXPERIMENTS_CONFIG_PARAM_ID = "id"
        const val EXPERIMENTS_CONFIG_PARAM_BUTTON_TEXT = "buttonText"
        const val EXPERIMENTS_CONFIG_PARAM_HERO_TYPE = "heroType"
        const val EXPERIMENTS_CONFIG_PARAM_MENU_TYPE = "menuType"
        const val EXPERIMENTS_CONFIG_PARAM_ORIENTATION_PORTRAIT = "PORTRAIT"
        const val EXPERIMENTS_CONFIG_PARAM_ORIENTATION_LANDSCAPE = "LANDSCAPE"
        const val EXPERIMENTS_CONFIG_PARAM_SHOW_TOP_ENTRY_POINT = "showTopEntrypoint"
        const val EXPERIMENTS_CONFIG_PARAM_URL_TO_REPLACE = "urlPathToReplace"
        const val EXPERIMENTS_CONFIG_PARAM_TARGET_NAV_URL_PATH = "targetNavigationUrlPath"
        const val EXPERIMENTS_CONFIG_PARAM_TARGET_TREATMENTS = "targetTreatments"
        const val EXPERIMENTS_CONFIG_PARAM_TARGET_NAVIGATION = "targetNavigation"
        const val EXPERIMENTS_CONFIG_URL_PATH = "urlPath"
    }

    /**
     * Null when the top-nav map has no entry for EXPERIMENTS_CONFIG_TEXT.
     */
    val experimentsConfigText: String?
        get() = findValueForTopNavEntryPointExperiment()[EXPERIMENTS_CONFIG_TEXT]

    /**
     * Builds a new list of the five experiment keys on every read; a key added to the companion is
     * left out unless it is also listed here.
     */
    val experiments: List<String>
        get() {
            return listOf(
                UI_NAVIGATION_MULTIPLE_KEY,
                UI_SIZES_CONTENT_KEY,
                TOP_NAV_ENTRY_POINT,
                HERO_MULTIVARIANT_KEY,
                PREVIEW_FEATURE_KEY
            )
        }

    /**
     * Like experimentsConfigText, this repeats the top-nav lookup and is null when the target URL
     * path entry is absent.
     */
    val experimentsTargetUrlPath: String?
        get() = findValueForTopNavEntryPointExperiment()[EXPERIMENTS_CONFIG_TARGET_URL_PATH]


    fun setupExperimentsGate(keys: List<ExperimentDto?>) : Unit

    fun findValueForNavigationMultipleExperiment(): List<HashMap<String, String>>

    fun findValueForSizesContentExperiment(): HashMap<String, HashMap<String, Any>>

    fun findValueForTopNavEntryPointExperiment(): HashMap<String, String>

    fun findValueForHeroMultivariantExperiment(): HashMap<String, String>

    fun findValueForPreviewFlags(): Map<String, Boolean>
}
