package com.selrano.descarga.domain.dtos.payments

/** A failed in-app subscription: the code shown to the user and the error it came from. */
data class IAPSubscriptionResultDto(
    val errorCode: String,
    val errorMessage: String,
)
