package com.selrano.descarga.domain.dtos.izzi

/** The carrier account of this set-top box, and the Bango entitlement its carrier billing uses. */
data class AccountInfoDto(
    val accountId: String,
    val accountStatus: String,
    val packageName: String,
    val isActive: Boolean,
    val bangoEntitlement: String,
)
