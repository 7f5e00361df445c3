/*
 * Holds a single plan identifier as an immutable data-class value.
 */
package com.selrano.descarga.domain.dtos.subscription

data class PaymentOption(
    val planId: String
)
