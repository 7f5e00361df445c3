/*
 * Holds one subscription plan's price, currency, trial, billing period, payment options and
 * paywall copy. Every field has a default, so a plan can be built from partial data.
 */
package com.selrano.descarga.data.entities.payments

import com.selrano.descarga.domain.dtos.subscription.PaymentOption

/**
 * An unset billing period reads as length 0 with the DEFAULT unit.
 */
data class SubscriptionPlanEntity(
    val price: Double = 0.0,
    val currency: String = "",
    val name: String = "",
    val description: String = "",
    val promoPrice: Double = 0.0,
    val hasFreeTrial: Boolean = false,
    val freeTrialPeriodTime: PeriodType = PeriodType.DEFAULT,
    val billingPeriodLength: Int = 0,
    val billingPeriodUnit: PeriodType = PeriodType.DEFAULT,
    val paymentOptions: List<PaymentOption> = emptyList(),
    val paywallDetailsContents: PaywallDetailsContentsEntity? = null,
    val oneBrandCopy: OneBrandCopyEntity? = null,
)
