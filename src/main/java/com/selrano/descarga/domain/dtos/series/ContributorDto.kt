/*
 * A credited person: a name, possibly null, and roles, empty when none.
 */
package com.selrano.descarga.domain.dtos.series

data class ContributorDto(
    val name: String?,
    val roles: List<String> = emptyList()
)
