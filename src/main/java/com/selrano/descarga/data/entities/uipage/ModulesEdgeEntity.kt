/*
 * Pairs one module node with its paging cursor; either may be absent.
 */
package com.selrano.descarga.data.entities.uipage

data class ModulesEdgeEntity(
    val cursor: String? = "",
    val node: ModuleNodeEntity? = null
)
