package com.selrano.descarga.tv.models

/**
 * A cast or crew member as the details section lists it: the name and the roles held.
 */
data class ContributorItem(
    val name: String?,
    val roles: List<String> = emptyList()
)
