/*
 * Connects to Google Play Billing and exposes its subscription catalog and the user's owned
 * subscriptions as two state flows. initStoreClient must run first: it builds the payload, creates
 * the connection listener and then the client, and once connected starts the product and purchase
 * queries, whose async callbacks write into the flows. startSubscriptionProcess launches a
 * purchase from the cached product details, and its outcome reaches purchasedSubscriptions through
 * purchasesUpdatedListener. acknowledgePurchasedSubscription reports its result through its own
 * flow. dispose ends the connection and clears the shared client, listener and caches, so the next
 * initStoreClient starts fresh.
 */
package com.selrano.descarga.iab.google

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.DEVELOPER_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_TIMEOUT
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.data.remote.entities.AvailablePurchase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.iab.ResponseStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * environment is used only as the first part of the payload that initStoreClient builds.
 */
class SubscriptionProviderGooglePlay(
    applicationContext: Context,
    private val environment: String,
) : SubscriptionProvider(applicationContext) {

    /**
     * Null until initBillingClient runs and again after dispose, so each public operation checks
     * it before use.
     */
    private var billingClient: BillingClient? = null
    /**
     * Created once, before the client, and reused for every startConnection, including reconnects
     * after a lost connection.
     */
    private var billingClientStateListener: CustomBillingClientStateListener? = null

    /**
     * Holds the product ids from the last successful product query, or the error code of the last
     * failed one.
     */
    override val productDetails =
        MutableStateFlow<SubscriptionResult<List<String>>>(SubscriptionResult.Idle)
    /**
     * Written both by purchase queries and by purchasesUpdatedListener, so it shows whichever
     * result arrived last.
     */
    override val purchasedSubscriptions =
        MutableStateFlow<SubscriptionResult<List<AvailablePurchase>>>(SubscriptionResult.Idle)

    private var devPayload: String = ""
    /**
     * Holds only PURCHASED-state entries, replaced on each updatePurchases call.
     */
    private var purchases: List<Purchase> = emptyList()
    /**
     * Cache that startSubscriptionProcess searches by product id, so a plan can be bought only
     * after a product query has returned it.
     */
    private var allProductDetails: List<ProductDetails> = emptyList()

    /**
     * Receives purchase updates from the client, such as the outcome of launchBillingFlow; the
     * branches are tested in order, so a non-OK code wins even when a purchase list is present.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Timber.tag(TAG).d("PurchasesUpdatedListener got billing result")
        when {
            billingResult.responseCode != OK -> {
                Timber.tag(TAG).d("...purchase failed (responseCode=%s), finishing", billingResult.responseCode)
                purchasedSubscriptions.value = SubscriptionResult.Error(billingResult.responseCode.getIabErrorCode())
            }
            purchases == null -> {
                Timber.tag(TAG).d("...purchases is null, finishing")
                purchasedSubscriptions.value = SubscriptionResult.Error(SubscriptionResult.IabErrorCode.ERROR)
            }
            // One already-acknowledged purchase, or one with an empty token, rejects the whole
            // batch.
            validatePurchase(purchases) != ResponseStatus.SUCCESS -> {
                Timber.tag(TAG).d("...validate purchase failed, finishing")
                purchasedSubscriptions.value = SubscriptionResult.Error(SubscriptionResult.IabErrorCode.PURCHASE_BILLING_FAILED)
            }
            else -> {
                Timber.tag(TAG).d("billing response ok, updating local purchases records...")
                // updatePurchases also replaces the purchases cache before the mapped list is
                // published.
                purchasedSubscriptions.value = SubscriptionResult.Success(updatePurchases(purchases))
            }
        }
    }

    /**
     * Reports success without touching the billing client; the connection is set up only by
     * initStoreClient.
     */
    override fun initStoreClientInCurrentThread(
        userId: String,
        planIds: List<String>,
    ): SubscriptionResult<Unit> =
        SubscriptionResult.Success(Unit)

    /**
     * The flow stays open until its collector cancels and can emit Success more than once, for
     * example when a reconnect finishes setup again.
     */
    override fun initStoreClient(userId: String, planIds: List<String>): Flow<SubscriptionResult<Unit>> =
        callbackFlow {
            // With environment "prod" and userId "42", the format "%s__%s" gives "prod__42".
            devPayload = SUBSCRIPTION_PAYLOAD_FORMAT.format(environment, userId)
            Timber.tag(TAG).d("payload=$devPayload")

            Timber.tag(TAG).d("initBillingClientStateListener...")
            // Must run before initBillingClient, because startConnection is called only when a
            // listener exists. The listener is built only on the first call, so its callbacks keep
            // sending to the flow of that first call.
            initBillingClientStateListener(
                onBillingSetupSuccessListener = OnBillingSetupSuccessListener {
                    onStoreInitReady(planIds) { trySend(SubscriptionResult.Success(Unit)) }
                },
                onBillingSetupFailureListener = OnBillingSetupFailureListener {
                    trySend(SubscriptionResult.Error(it))
                },
            )

            Timber.tag(TAG).d("initBillingClient...")
            // This callback runs only when the client is already connected; otherwise success
            // comes later through the listener.
            initBillingClient {
                onStoreInitReady(planIds) { trySend(SubscriptionResult.Success(Unit)) }
            }

            awaitClose()
        }

    /**
     * Both queries are only started here; the callback runs at once without waiting for their
     * answers, so the Success it sends means connected, not loaded.
     */
    private fun onStoreInitReady(planIds: List<String>, callback: () -> Unit) {
        Timber.tag(TAG).d("...all inits completed")
        // An empty plan list skips both queries, which also keeps fetchProductDetails from being
        // called with no items.
        if (planIds.isNotEmpty()) {
            fetchProductDetails(planIds)
            fetchPurchasedSubscriptions()
        }
        callback.invoke()
    }

    /**
     * Queries the store for the given subscription ids and publishes the outcome to productDetails
     * from the async callback.
     */
    override fun fetchProductDetails(items: List<String>) {
        val billingClient = billingClient
        if (billingClient == null) {
            Timber.tag(TAG).d("Billing client is null")
            productDetails.value = SubscriptionResult.Error(SubscriptionResult.IabErrorCode.OTHER)
            return
        }
        Timber.tag(TAG).d("Get Subscription Products from the store...")

        Timber.tag(TAG).d("ProductList got from Fragment/BE:")
        // Every id is queried as a subscription product.
        val productList = items.map { id ->
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        // items must be non-empty here, since last() throws NoSuchElementException on an empty
        // list.
        Timber.tag(TAG).d(
            "${productList.size}:${productList.last().zza()} ${productList.last().zzb()}",
        )
        Timber.tag(TAG).d("Query ProductList with these ids:")

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        productList.forEach {
            Timber.tag(TAG).d("id=${it.zza()}")
        }

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            when {
                billingResult.responseCode != OK -> {
                    Timber.tag(TAG).d("...query ProductList result FAIL:")
                    productDetails.value =
                        SubscriptionResult.Error(billingResult.responseCode.getIabErrorCode())
                }
                // An OK answer with no products is turned into ITEM_UNAVAILABLE rather than an
                // empty success.
                productDetailsList.isEmpty() -> {
                    Timber.tag(TAG).d("...query ProductList result empty")
                    productDetails.value = SubscriptionResult.Error(SubscriptionResult.IabErrorCode.ITEM_UNAVAILABLE)
                }
                else -> {
                    Timber.tag(TAG).d("...query ProductList result OK, found %s item(s):", productDetailsList.size)
                    productDetailsList.forEach {
                        Timber.tag(TAG).d("product!!!! = %s", it)
                        Timber.tag(TAG).d("productId=%s offers=%s", it.productId, it.subscriptionOfferDetails?.map { offer -> offer.offerTags })
                    }
                    // Replaces the whole cache, so products from an earlier query that this one
                    // lacked can no longer be bought.
                    allProductDetails = productDetailsList
                    Timber.tag(TAG).d("...query ProductList completed")
                    productDetails.value = SubscriptionResult.Success(allProductDetails.map { it.productId })
                }
            }
        }
    }

    /**
     * Queries the subscriptions the user owns; unlike the product query, it also requires a
     * connected client before asking.
     */
    override fun fetchPurchasedSubscriptions() {
        val billingClient = billingClient
        if (billingClient == null) {
            Timber.tag(TAG).d("Billing client is null")
            purchasedSubscriptions.value = SubscriptionResult.Error(SubscriptionResult.IabErrorCode.OTHER)
            return
        }

        if (!billingClient.isReady) {
            Timber.tag(TAG).d("Billing client not ready")
            purchasedSubscriptions.value = SubscriptionResult.Error(SubscriptionResult.IabErrorCode.OTHER)
            return
        }

        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        Timber.tag(TAG).d("querying purchases, awaiting reply...")
        billingClient.queryPurchasesAsync(queryPurchaseParams) { billingResult, purchasesList ->
            Timber.tag(TAG).d("PurchasesResponseListener got billing result...")
            when {
                billingResult.responseCode != OK -> {
                    Timber.tag(TAG).d("billing result FAIL...")
                    purchasedSubscriptions.value = SubscriptionResult.Error(billingResult.responseCode.getIabErrorCode())
                }
                // No purchases is a normal answer here and is published as an empty success.
                purchasesList.isEmpty() -> {
                    Timber.tag(TAG).d("billing result OK...")
                    Timber.tag(TAG).d("...all purchases are null or empty")
                    purchasedSubscriptions.value = SubscriptionResult.Success(emptyList())
                }
                else -> {
                    Timber.tag(TAG).d("billing result OK...")
                    Timber.tag(TAG).d("...user already has valid subs")
                    Timber.tag(TAG).d("...AVAILABLE SUBS = $purchasesList")
                    purchasedSubscriptions.value = SubscriptionResult.Success(updatePurchases(purchasesList))
                }
            }
        }
    }

    /**
     * The returned result only says whether the purchase screen was launched; whether the user
     * bought the plan arrives later through purchasesUpdatedListener.
     */
    override fun startSubscriptionProcess(activity: Activity, planId: String): SubscriptionResult<Unit> {
        val billingClient = billingClient
        if (billingClient == null) {
            Timber.tag(TAG).d("Billing client is null")
            return SubscriptionResult.Error(SubscriptionResult.IabErrorCode.OTHER)
        }

        try {
            Timber.tag(TAG).d("Start subscription for product#$planId")
            // Reads allProductDetails, so a plan not returned by an earlier fetchProductDetails
            // fails with OTHER.
            val productDetails = getProductDetailsById(planId)
            // getDefaultOffer returns an offer token, which setOfferToken below expects.
            val offerId = getOffersAndTagsByProductId(planId).getDefaultOffer()

            if (productDetails == null || offerId.isNullOrEmpty()) {
                Timber.tag(TAG).d("Subscription process can't continue productDetails=%s, offerId=%s", productDetails, offerId)
                return SubscriptionResult.Error(SubscriptionResult.IabErrorCode.OTHER)
            }

            Timber.tag(TAG).d("Subscription process can continue with $productDetails")
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerId)
                    .build(),
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(devPayload)
                .build()

            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

            return when (billingResult.responseCode) {
                OK -> {
                    Timber.tag(TAG).d("BillingResponse OK")
                    SubscriptionResult.Success(Unit)
                }
                else -> {
                    Timber.tag(TAG).d("Subscription process can't continue responseCode=${billingResult.responseCode}")
                    SubscriptionResult.Error(billingResult.responseCode.getIabErrorCode())
                }
            }
        } catch (ex: IllegalStateException) {
            Timber.tag(TAG).e("FAILED IN START SUBSCRIPTION", ex)
            return SubscriptionResult.Error(SubscriptionResult.IabErrorCode.EXCEPTION)
        }
    }

    /**
     * Acknowledges a purchase by its token and emits the given transactionId on success, so the
     * caller can match the reply to its own transaction.
     */
    override fun acknowledgePurchasedSubscription(
        subToken: String,
        transactionId: String,
    ): Flow<SubscriptionResult<String>> =
        callbackFlow {
            val billingClient = billingClient
            if (billingClient == null) {
                Timber.tag(TAG).d("Billing client is null")
                trySend(SubscriptionResult.Error(SubscriptionResult.IabErrorCode.ACKNOWLEDGE_ERROR))
                return@callbackFlow
            }

            Timber.tag(TAG).d("Acknowledging acknowledgeSubscription for $subToken...")
            when {
                // An empty token is rejected before contacting the store; the log also shows
                // whether the local purchases cache is empty.
                subToken.isEmpty() -> {
                    Timber.tag(TAG).d("Acknowledge attempt of invalid purchase: empty=%s", purchases.isEmpty())
                    trySend(SubscriptionResult.Error(SubscriptionResult.IabErrorCode.ACKNOWLEDGE_ERROR))
                }
                else -> {
                    Timber.tag(TAG).d("...found token=$subToken, creating params...")
                    val params =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(subToken).build()
                    Timber.tag(TAG).d("...params created, contacting billingClient...")
                    billingClient.acknowledgePurchase(params) { billingResult ->
                        Timber.tag(TAG).d("AcknowledgePurchaseResponseListener returned billingResult...")
                        when (billingResult.responseCode) {
                            OK -> {
                                Timber.tag(TAG).d("...billingClient returned OK")
                                // Sends transactionId, not the token, so the collector gets back
                                // the id it passed in.
                                trySend(SubscriptionResult.Success(transactionId))
                            }
                            else -> {
                                Timber.tag(TAG).d("...billingClient returned FAIL")
                                // Any non-OK code becomes ACKNOWLEDGE_BILLING_FAILED; the specific
                                // response code is not passed on.
                                trySend(SubscriptionResult.Error(SubscriptionResult.IabErrorCode.ACKNOWLEDGE_BILLING_FAILED))
                            }
                        }
                    }
                }
            }
            // Keeps the flow open after the async acknowledge call so its callback can still send.
            awaitClose()
        }

    override fun destroy() {
        // do nothing
    }

    /**
     * Clearing both the client and the listener makes the next initStoreClient build new ones
     * instead of reusing them.
     */
    override fun dispose() {
        purchases = emptyList()
        allProductDetails = emptyList()
        // endConnection is called only on a connected client; in every case the reference is then
        // dropped.
        if (billingClient != null && billingClient!!.isReady) {
            billingClient?.endConnection()
        }
        billingClient = null
        billingClientStateListener = null
    }

    /**
     * Does nothing if a listener already exists, so the listeners passed to later calls are
     * ignored.
     */
    private fun initBillingClientStateListener(
        onBillingSetupSuccessListener: OnBillingSetupSuccessListener,
        onBillingSetupFailureListener: OnBillingSetupFailureListener,
    ) {
        if (billingClientStateListener != null) {
            Timber.tag(TAG).d("...initBillingClientStateListener was already initialized")
            return
        } else {
            billingClientStateListener = CustomBillingClientStateListener(
                successListener = onBillingSetupSuccessListener,
                failureListener = onBillingSetupFailureListener,
                onConnectionLostListener = OnConnectionLostListener {
                    billingClientStateListener?.let { listener ->
                        billingClient?.startConnection(listener)
                    }
                },
            )
        }
        Timber.tag(TAG).d("...initBillingClientStateListener completed")
    }

    /**
     * Reuses an existing client or builds one wired to purchasesUpdatedListener, then either
     * reports readiness at once or starts connecting.
     */
    private fun initBillingClient(callback: () -> Unit) {
        var actualBilling = billingClient
        if (actualBilling != null) {
            Timber.tag(TAG).d("...initBillingClient billingClient was already initialized")
        } else {
            Timber.tag(TAG).d("...initBillingClient billingClient completed")
            actualBilling = BillingClient
                .newBuilder(applicationContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            billingClient = actualBilling
        }

        // An already connected client calls back directly, because no setup-finished event will
        // follow.
        if (actualBilling.isReady) {
            Timber.tag(TAG).d("...initBillingClient billingClient was already ready")
            callback.invoke()
        } else {
            Timber.tag(TAG)
                .d(
                    "...initBillingClient " +
                        "billingClient(!null=$actualBilling) startConnection, this will trigger a response " +
                        "in BillingClientStateListener(!null=${billingClientStateListener != null})...",
                )
            // Without a listener no connection is started and no callback follows.
            billingClientStateListener?.let { actualBilling.startConnection(it) }
        }
    }

    /**
     * Picks a token in priority order: first offer tagged exactly "offer", else the first with any
     * tag, else the first offer. For [("t1", []), ("t2", ["base"]), ("t3", ["offer"])] it returns
     * "t3"; without t3 it returns "t2"; with only t1, "t1"; an empty list gives null.
     */
    private fun List<Pair<String, List<String>>>.getDefaultOffer() =
        this.firstOrNull { it.second.isNotEmpty() && it.second.contains(OFFER_KEYWORD) }?.first
            ?: this.firstOrNull { it.second.isNotEmpty() }?.first
            ?: this.firstOrNull()?.first

    /**
     * Pairs each offer token with its tags; the list is empty when the product is not cached or
     * has no offers.
     */
    private fun getOffersAndTagsByProductId(productId: String): List<Pair<String, List<String>>> =
        getProductDetailsById(productId)?.subscriptionOfferDetails?.map { it.offerToken to it.offerTags }
            ?: emptyList()

    private fun getProductDetailsById(productId: String): ProductDetails? =
        allProductDetails.firstOrNull { it.productId == productId }

    /**
     * Returns FAIL for an empty list, for any acknowledged purchase, or for any empty token,
     * checked in that order.
     */
    private fun validatePurchase(purchases: List<Purchase>): ResponseStatus {
        Timber.tag(TAG).d("Validate purchase...")
        return when {
            purchases.isEmpty() -> {
                Timber.tag(TAG).d("...purchase empty.")
                ResponseStatus.FAIL
            }
            purchases.any{ it.isAcknowledged } -> {
                Timber.tag(TAG).d("...purchase was already acknowledged.")
                ResponseStatus.FAIL
            }
            purchases.any { it.purchaseToken.isEmpty() } -> {
                Timber.tag(TAG).d("...purchase token empty.")
                ResponseStatus.FAIL
            }
            else -> {
                Timber.tag(TAG).d("...purchase validated.")
                ResponseStatus.SUCCESS
            }
        }
    }

    /**
     * Purchases in any state other than PURCHASED, such as pending ones, are left out of both the
     * cache and the result.
     */
    private fun updatePurchases(purchaseList: List<Purchase>): List<AvailablePurchase> {
        purchases = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        return purchases.map { getProductFromPurchase(it) }.apply {
            Timber.tag(TAG).d("...AVAILABLE SUBS packages = $this")
        }
    }

    /**
     * The product id is read from the purchase's JSON; a JSONException gives an empty id while the
     * other fields are still filled.
     */
    private fun getProductFromPurchase(purchase: Purchase): AvailablePurchase = AvailablePurchase(
        productId = try {
            purchase.originalJson.trimForJson().optString(BILLING_PRODUCT_ID)
        } catch (jsonException: JSONException) {
            Timber.tag(TAG).e(jsonException)
            ""
        },
        purchaseToken = purchase.purchaseToken,
        isAcknowledged = purchase.isAcknowledged,
        receipt = null, // receipt is always null in google plays
    )

    /**
     * Keeps the text from the first "{" to the last "}" and turns \" into ", so
     * {\"productId\":\"p1\"} becomes {"productId":"p1"}; the text must contain both braces.
     */
    private fun String.trimForJson() =
        substring(indexOf("{"), lastIndexOf("}") + 1).replace("\\\"", "\"").toJSon()

    private fun String.toJSon() = JSONObject(this)

    /**
     * Turns setup results into the success or failure callbacks and schedules reconnects with
     * growing delays after a disconnect.
     */
    private class CustomBillingClientStateListener(
        private val successListener: OnBillingSetupSuccessListener,
        private val failureListener: OnBillingSetupFailureListener,
        private val onConnectionLostListener: OnConnectionLostListener,
    ) : BillingClientStateListener {
        // Posts reconnect attempts to the main thread.
        private val handler = Handler(Looper.getMainLooper())

        // Delay before the next reconnect; it starts at one second and resets after each
        // successful setup.
        private var reconnectMillis = RECONNECT_TIMER_START_MILLIS

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Timber.tag(TAG).d("BillingClientStateListener onBillingSetupFinished...")
            when {
                billingResult.responseCode != OK -> {
                    Timber.tag(TAG).d("...response FAIL:")
                    Timber.tag(TAG).d("...billingResult = $billingResult")
                    failureListener.onBillingSetupFailure(billingResult.responseCode.getIabErrorCode())
                }
                else -> {
                    Timber.tag(TAG).d("...response OK, calling processPurchases():")
                    // Resetting here makes the next disconnect start again from one second.
                    reconnectMillis = RECONNECT_TIMER_START_MILLIS
                    successListener.onBillingSetupSuccess()
                }
            }
        }

        /**
         * Schedules a reconnection attempt, doubling the delay each time up to a maximum.
         */
        override fun onBillingServiceDisconnected() {
            Timber.tag(TAG).d(
                "BillingClientStateListener onBillingServiceDisconnected... " +
                    "trying billingClient() startConnection, this will trigger a response " +
                    "in BillingClientStateListener()...",
            )
            retryBillingServiceConnectionWithExponentialBackoff()
        }

        // The attempt is scheduled with the current delay before it is doubled: 1, 2, 4 and so on
        // up to 512 seconds, then capped at 900 seconds, since 1024 seconds would exceed the
        // limit.
        private fun retryBillingServiceConnectionWithExponentialBackoff() {
            handler.postDelayed(
                { onConnectionLostListener.onConnectionLost() },
                reconnectMillis,
            )
            reconnectMillis =
                minOf(reconnectMillis * 2, RECONNECT_TIMER_MAX_TIME_MILLIS)
        }
    }

    /**
     * Called on each successful setup, which includes the first connection and every reconnect.
     */
    fun interface OnBillingSetupSuccessListener {
        fun onBillingSetupSuccess()
    }

    /**
     * Receives the setup response code already mapped by getIabErrorCode.
     */
    fun interface OnBillingSetupFailureListener {
        fun onBillingSetupFailure(errorCode: SubscriptionResult.IabErrorCode)
    }

    /**
     * Called from the main-thread handler after the backoff delay to start a new connection.
     */
    fun interface OnConnectionLostListener {
        fun onConnectionLost()
    }

    companion object {
        private const val TAG = "SubscriptionProvider"

        private const val SUBSCRIPTION_PAYLOAD_FORMAT = "%s__%s"
        private const val BILLING_PRODUCT_ID = "productId"
        private const val RECONNECT_TIMER_START_MILLIS = 1000L
        /**
         * Cap for the reconnect delay: 15 × 60 × 1000 = 900000 ms.
         */
        private const val RECONNECT_TIMER_MAX_TIME_MILLIS = 15 * 60 * 1000L // 15 minutes
        /**
         * Compared against whole offer tags, so a tag that only contains the word does not match.
         */
        private const val OFFER_KEYWORD = "offer"

        /**
         * Maps a billing response code to the app's error code; any code not listed, OK included,
         * becomes OTHER.
         */
        private fun Int.getIabErrorCode() = when (this) {
            FEATURE_NOT_SUPPORTED -> SubscriptionResult.IabErrorCode.FEATURE_NOT_SUPPORTED
            SERVICE_DISCONNECTED -> SubscriptionResult.IabErrorCode.SERVICE_DISCONNECTED
            USER_CANCELED -> SubscriptionResult.IabErrorCode.USER_CANCELED
            SERVICE_UNAVAILABLE -> SubscriptionResult.IabErrorCode.SERVICE_UNAVAILABLE
            BILLING_UNAVAILABLE -> SubscriptionResult.IabErrorCode.BILLING_UNAVAILABLE
            ITEM_UNAVAILABLE -> SubscriptionResult.IabErrorCode.ITEM_UNAVAILABLE
            DEVELOPER_ERROR -> SubscriptionResult.IabErrorCode.DEVELOPER_ERROR
            ERROR -> SubscriptionResult.IabErrorCode.ERROR
            ITEM_ALREADY_OWNED -> SubscriptionResult.IabErrorCode.ITEM_ALREADY_OWNED
            ITEM_NOT_OWNED -> SubscriptionResult.IabErrorCode.ITEM_NOT_OWNED
            SERVICE_TIMEOUT -> SubscriptionResult.IabErrorCode.SERVICE_TIMEOUT
            else -> SubscriptionResult.IabErrorCode.OTHER
        }
    }
}
