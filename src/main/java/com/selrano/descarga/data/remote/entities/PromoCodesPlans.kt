package com.selrano.descarga.data.remote.entities

/**
 * Store product ids of the plans bought with a promo code. [listPlans] holds them all,
 * [pantayaPlans] those of the Pantaya promotion, [ignoreAcknowledgedPlans] those that send the
 * user to the paywall even when acknowledged. This build knows of no promo plan.
 */
object PromoCodesPlans {
    val listPlans: List<String> = emptyList()
    val pantayaPlans: List<String> = emptyList()
    val ignoreAcknowledgedPlans: List<String> = emptyList()
}
