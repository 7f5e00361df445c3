package com.selrano.descarga.domain.dtos.uipage

/**
 * One module (carousel) of a page. The shortcuts read the node and are null without one.
 */
data class ModulesEdgeDto(
    val cursor: String? = "",
    val node: ModuleNodeDto? = null
) {
    val id: String? get() = node?.id
    val title: String? get() = node?.title
    val type: ModuleTypeDto? get() = node?.moduleType
    val treatment: TreatmentType? get() = node?.treatment
    val trackingId: String? get() = node?.trackingId
    val isLive: Boolean? get() = node?.isLive
}
