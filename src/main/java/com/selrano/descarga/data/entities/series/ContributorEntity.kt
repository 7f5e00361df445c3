/*
 * Pairs a nullable contributor name with a list of role strings.
 */
package com.selrano.descarga.data.entities.series

data class ContributorEntity(
    val name: String?,
    val roles: List<String>
)
