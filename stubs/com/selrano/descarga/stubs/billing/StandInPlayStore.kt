// Part of the Google Play Billing stand-in (stubs/com/android/billingclient/api): the store its
// client talks to. Written for this project; not a copy of any store.
package com.selrano.descarga.stubs.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The subscription products on sale: one for each plan of the backend stand-in's catalog
 * (backend/catalog.json), each with one offer. A purchase launched from the app is not completed
 * (no one pays on this host), so the store records none and every user stays unpaid; only test
 * code sets [paid], after which a launched purchase completes and is recorded.
 */
object StandInPlayStore {
    val products: MutableList<ProductDetails> = CopyOnWriteArrayList(catalogPlanIds().map { id ->
        ProductDetails(id, listOf(ProductDetails.SubscriptionOfferDetails("$id-offer", listOf("offer"))))
    })

    /** Set by test code only: purchases complete and are paid. */
    @Volatile
    var paid: Boolean = false

    /** The purchases made on this device. */
    val purchases: MutableList<Purchase> = CopyOnWriteArrayList()

    /** Completes a purchase of [productId] when [paid], else answers null (not completed). */
    internal fun purchase(productId: String, accountId: String): Purchase? {
        if (!paid) return null
        val token = "play-" + UUID.randomUUID()
        val json = Gson().toJson(mapOf("productId" to productId, "purchaseToken" to token, "obfuscatedAccountId" to accountId))
        return Purchase(json, token, false, Purchase.PurchaseState.PURCHASED).also { purchases += it }
    }

    /** Marks the purchase of [token] acknowledged; false when the store holds no such purchase. */
    internal fun acknowledge(token: String): Boolean {
        val purchase = purchases.firstOrNull { it.purchaseToken == token } ?: return false
        purchases[purchases.indexOf(purchase)] = Purchase(purchase.originalJson, token, true, purchase.purchaseState)
        return true
    }

    /** Whether [token] is a paid purchase of [productId] made in this store (the backend's check). */
    fun isPurchased(token: String, productId: String): Boolean =
        purchases.any { it.purchaseToken == token && it.originalJson.contains("\"productId\":\"$productId\"") }

    private fun catalogPlanIds(): List<String> {
        val text = StandInPlayStore::class.java.getResourceAsStream("/backend/catalog.json")?.reader()?.readText() ?: return emptyList()
        val plans = Gson().fromJson(text, Map::class.java)["plans"] as? List<*> ?: return emptyList()
        return plans.mapNotNull { (it as? Map<*, *>)?.get("id") as? String }
    }
}
