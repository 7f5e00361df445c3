package com.selrano.descarga.data.entities

/**
 * The series or season an extra belongs to; either part may be missing.
 */
data class ParentEntity(
    val id: String? = null,
    val title: String? = null
)
