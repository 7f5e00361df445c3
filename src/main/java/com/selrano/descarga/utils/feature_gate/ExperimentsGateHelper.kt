/*
 * Reads a list of experiment records and turns the nested map payloads of a few named experiments
 * into flat string or number maps. setupExperimentsGate stores the list, and each find method
 * later picks one record by its key and walks the nesting: record value, then an inner "value"
 * map, then a list or fields. A level that is missing or of another type becomes an empty map or
 * list, so the method returns an empty result. Before setupExperimentsGate is called, every find
 * method sees an empty list and returns an empty result.
 */
package com.selrano.descarga.utils.feature_gate

import com.selrano.descarga.domain.dtos.experiments.ExperimentDto
import com.selrano.descarga.domain.utils.feature_gate.ExperimentsHelperDelegate

class ExperimentsGateHelper : ExperimentsHelperDelegate {

    /**
     * Replaced as a whole on each setup call; every find method reads whichever list was stored
     * last.
     */
    private var keys: List<ExperimentDto> = emptyList()

    override fun setupExperimentsGate(keys: List<ExperimentDto?>) {
        // Null entries are dropped here, so the lookups below can read it.key without null checks.
        this.keys = keys.filterNotNull()
    }

    override fun findValueForNavigationMultipleExperiment(): List<HashMap<String, String>> {
        // If several records share this key, only the first one is used.
        val gate = this.keys.firstOrNull { it.key == "fe_navigation_bar_subscribe_multiple" }
        // Kotlin's LinkedHashMap is java.util.LinkedHashMap, so this accepts the usual parsed JSON
        // object; toMap gives a read-only map to index into.
        val multiNavigationMap = (gate?.value as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val valueMap = (multiNavigationMap["value"] as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val itemsMap = (valueMap["value"] as? ArrayList<*>)?.toList() ?: listOf()

        // An empty list covers all the fallbacks above: no record, a non-map value, or a missing
        // inner list.
        if (itemsMap.isEmpty()) return emptyList()

        val multipleResult = ArrayList<HashMap<String, String>>()
        for (itemValueMapObject in itemsMap) {
            val item = itemValueMapObject as java.util.LinkedHashMap<*, *>
            val targetNavigation = (item["targetNavigation"] as? LinkedHashMap<*, *>)?.toMap()
                ?: hashMapOf<String, Any?>()
            // A missing or non-string field becomes an empty string, so every output entry has all
            // six keys.
            val menuType = item["menuType"] as? String ?: ""
            val urlPathToReplace = item["urlPathToReplace"] as? String ?: ""

            val targetId = targetNavigation["id"] as String? ?: ""
            val targetUrlPath = targetNavigation["urlPath"] as String? ?: ""
            val targetText = targetNavigation["text"] as String? ?: ""
            val targetIconName = targetNavigation["iconName"] as String? ?: ""
            // For example, the item {menuType: "tab", urlPathToReplace: "/a", targetNavigation:
            // {id: "1", urlPath: "/b", text: "Go", iconName: "x"}} gives {menuType=tab,
            // urlPath=/a, id=1, targetUrlPath=/b, text=Go, iconName=x}.
            multipleResult.add(
                hashMapOf(
                    "menuType" to menuType,
                    "urlPath" to urlPathToReplace,
                    "id" to targetId,
                    ITEM_KEY_TARGET_URL_PATH to targetUrlPath,
                    ITEM_KEY_TEXT_CAMEL to targetText,
                    "iconName" to targetIconName
                )
            )
        }

        return multipleResult
    }

    override fun findValueForSizesContentExperiment(): HashMap<String, HashMap<String, Any>> {
        val gate = this.keys.find { it.key == "fe_reduced_content_tiles" }
        val sizesContentMap = (gate?.value as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val valueMap = (sizesContentMap["value"] as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val targetTreatmentsMap = (valueMap["targetTreatments"] as? ArrayList<*>)?.toList() ?: listOf()

        val sizesContentResult = HashMap<String, HashMap<String, Any>>()
        for (itemValueMapObject in targetTreatmentsMap) {
            // Each treatment is keyed by its treatment_type, so a later item with the same type
            // replaces an earlier one, and items without a type share the key "".
            val item = itemValueMapObject as java.util.LinkedHashMap<*, *>
            val treatmentType = item["treatment_type"] as? String ?: ""
            // A width or height that is missing or not an Int becomes 0.
            val widthDimensionValue = item["width"] as? Int ?: 0
            val heightDimensionValue = item["height"] as? Int ?: 0
            sizesContentResult[treatmentType] = hashMapOf(
                "width" to widthDimensionValue,
                "height" to heightDimensionValue
            )
        }
        return sizesContentResult
    }

    override fun findValueForTopNavEntryPointExperiment(): HashMap<String, String> {
        val gate = this.keys.find { it.key == "fe_navigation_top_entrypoint" }
        val navEntryPointValueMap = (gate?.value as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val valueMap = (navEntryPointValueMap["value"] as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()

        // A missing record or inner map gives an empty map, just as a disabled entry point does.
        if (valueMap.isEmpty()) return hashMapOf()

        val buttonText = valueMap[ITEM_KEY_BUTTON_TEXT] as String? ?: ""
        val targetNavUrlPath = valueMap[ITEM_KEY_TARGET_NAVIGATION_URL_PATH] as String? ?: ""
        // toString then toBoolean accepts both Boolean true and the string "true" in any letter
        // case; a missing flag becomes "null" and so false.
        val showEntryPoint =
            valueMap[ITEM_KEY_SHOW_TOP_ENTRYPOINT].toString().toBoolean() &&
                    buttonText.isNotBlank() &&
                    targetNavUrlPath.isNotBlank()

        // The caller gets either both keys or an empty map; for example, showTopEntrypoint=true
        // with buttonText "" gives an empty map.
        return if (showEntryPoint) {
            hashMapOf(
                ITEM_KEY_TEXT_CAMEL to buttonText,
                ITEM_KEY_TARGET_URL_PATH to targetNavUrlPath
            )
        } else {
            hashMapOf()
        }
    }

    override fun findValueForHeroMultivariantExperiment(): HashMap<String, String> {
        val gate = this.keys.firstOrNull { it.key == "fe_hero_variants" }
        val navigationMap = (gate?.value as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val valueMap = (navigationMap["value"] as? LinkedHashMap<*, *>)?.toMap() ?: hashMapOf<String, Any?>()
        val itemsMap = (valueMap["value"] as? ArrayList<*>)?.toList() ?: listOf()

        if (itemsMap.isEmpty()) return hashMapOf()

        val heroMultivariantResult = HashMap<String, String>()

        for (itemValueMapObject in itemsMap) {
            val item = itemValueMapObject as java.util.LinkedHashMap<*, *>
            val pathUrl = item["urlPath"] as? String ?: ""
            val heroType = item["heroType"] as? String ?: ""
            // The map goes from urlPath to heroType, so items with duplicate paths keep the last
            // heroType, and items without a path go under "".
            heroMultivariantResult[pathUrl] = heroType
        }

        return heroMultivariantResult
    }

    override fun findValueForPreviewFlags(): Map<String, Boolean> {
        val gate = keys.firstOrNull { it.key == EXP_10_MIN_PREVIEW_LEARNABILITY }
        // Returns the inner "value" map as it is, with no per-entry conversion; a missing record
        // or a non-map value gives an empty map.
        return (gate?.value as? Map<*, *>)?.let { parentMap ->
            (parentMap["value"] as? Map<String, Boolean>)
        } ?: mapOf()
    }

    private companion object {
        // Common Items
        const val ITEM_KEY_TEXT_CAMEL = "text"
        const val ITEM_KEY_TARGET_URL_PATH = "targetUrlPath"

        // Top Nav Entry Point Experiment
        const val ITEM_KEY_BUTTON_TEXT = "buttonText"
        const val ITEM_KEY_TARGET_NAVIGATION_URL_PATH = "targetNavigationUrlPath"
        const val ITEM_KEY_SHOW_TOP_ENTRYPOINT = "showTopEntrypoint"

        const val EXP_10_MIN_PREVIEW_LEARNABILITY = "fe_10_min_preview_learnability"
    }
}
