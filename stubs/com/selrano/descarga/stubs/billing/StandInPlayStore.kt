// Part of the Google Play Billing stand-in (stubs/com/android/billingclient/api): the store its
// client talks to. Written for this project; not a copy of any store.
package com.selrano.descarga.stubs.billing

import com.android.billingclient.api.ProductDetails
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The subscription products on sale. None by default: only test code registers products. The
 * store sells nothing for real and records no purchase, so no user ever becomes a subscriber
 * through it.
 */
object StandInPlayStore {
    val products: MutableList<ProductDetails> = CopyOnWriteArrayList()
}
