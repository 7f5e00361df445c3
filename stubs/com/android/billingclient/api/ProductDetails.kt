// Stand-in for Google Play Billing's ProductDetails, Purchase and request parameters, written for
// this project from the calls its code makes (the library is not served here). See BillingClient.kt.
package com.android.billingclient.api

/** A subscription product on sale, with the offers it can be bought with. */
class ProductDetails(
    val productId: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val offerTags: List<String>) {
        override fun toString(): String = "SubscriptionOfferDetails(offerToken=$offerToken, offerTags=$offerTags)"
    }

    override fun toString(): String = "ProductDetails(productId=$productId, subscriptionOfferDetails=$subscriptionOfferDetails)"
}

class Purchase(
    val originalJson: String,
    val purchaseToken: String,
    val isAcknowledged: Boolean,
    val purchaseState: Int,
) {
    /**
     * Only the purchased state is defined in this stub, unlike Play Billing, which also has
     * PENDING (2) and UNSPECIFIED_STATE (0).
     */
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {

    /** A product asked for: [zza] is its id, [zzb] its type. */
    class Product private constructor(private val productId: String, private val productType: String) {
        fun zza(): String = productId

        fun zzb(): String = productType

        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""

            fun setProductId(productId: String): Builder = apply { this.productId = productId }

            fun setProductType(productType: String): Builder = apply { this.productType = productType }

            /**
             * A product built without an id or type gets empty strings in this stub, unlike Play
             * Billing, which throws IllegalArgumentException.
             */
            fun build(): Product = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }

        fun build(): QueryProductDetailsParams = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = ""

        fun setProductType(productType: String): Builder = apply { this.productType = productType }

        fun build(): QueryPurchasesParams = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String): Builder = apply { this.purchaseToken = purchaseToken }

        fun build(): AcknowledgePurchaseParams = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val obfuscatedAccountId: String,
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""

            fun setProductDetails(productDetails: ProductDetails): Builder = apply { this.productDetails = productDetails }

            fun setOfferToken(offerToken: String): Builder = apply { this.offerToken = offerToken }

            fun build(): ProductDetailsParams = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()
        private var obfuscatedAccountId = ""

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>): Builder =
            apply { productDetailsParamsList = list }

        fun setObfuscatedAccountId(obfuscatedAccountId: String): Builder =
            apply { this.obfuscatedAccountId = obfuscatedAccountId }

        /**
         * An empty product list builds here, unlike Play Billing, which throws
         * IllegalArgumentException when no product details are given.
         */
        fun build(): BillingFlowParams = BillingFlowParams(productDetailsParamsList, obfuscatedAccountId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
