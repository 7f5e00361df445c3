package com.selrano.descarga.data.remote.responses.izzi

/** Body of CapiIzziServices.getAccountInfo: the carrier account and whether its package is paid. */
data class AccountInfoResponse(
    val accountId: String? = null,
    val accountStatus: String? = null,
    val packageName: String? = null,
    val isActive: Boolean = false,
)
