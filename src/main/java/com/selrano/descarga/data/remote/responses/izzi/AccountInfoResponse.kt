package com.selrano.descarga.data.remote.responses.izzi

/** Body of CapiIzziServices.getAccountInfo: the carrier account, whether its package is paid and
 * the Bango entitlement its carrier billing sends. */
data class AccountInfoResponse(
    val accountId: String? = null,
    val accountStatus: String? = null,
    val packageName: String? = null,
    val isActive: Boolean = false,
    val bangoEntitlement: String? = null,
)
