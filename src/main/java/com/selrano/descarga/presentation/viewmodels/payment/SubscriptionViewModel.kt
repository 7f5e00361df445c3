/*
 * Drives the subscription flow: it loads plans, initialises the billing store, fetches product
 * details and existing purchases, and submits in-app or carrier billing tokens. Screen events
 * enter through handleEvent, while use-case flows report back through collectors that update
 * shared fields such as availablePlanIds, productsAvailableInStore and purchasedSubscriptions. The
 * init block starts the product-details and purchases requests at once, but purchase results that
 * arrive while availablePlanIds is empty are dropped, so restoring depends on
 * initSubscriptionStore having run with plan ids. Restoring picks the first purchase that matches
 * a known or promo plan, then reports success, emits an effect, or resubmits its token as a
 * ProcessInAppBilling event.
 */
package com.selrano.descarga.presentation.viewmodels.payment

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.data.remote.entities.PromoCodesPlans
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.AcknowledgeSubscriptionUseCase
import com.selrano.descarga.domain.usecases.CarrierSubscriptionUseCase
import com.selrano.descarga.domain.usecases.DestroySubscriptionProviderUseCase
import com.selrano.descarga.domain.usecases.GetPurchasedSubscriptionsUseCase
import com.selrano.descarga.domain.usecases.GetSubscriptionProductDetailsUseCase
import com.selrano.descarga.domain.usecases.IAPSubscriptionUseCase
import com.selrano.descarga.domain.usecases.InitSubscriptionStoreUseCase
import com.selrano.descarga.domain.usecases.SubscriptionUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.domain.utils.user.UserHelperDelegate
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val subscriptionUseCase: SubscriptionUseCase,
    internal val iapSubscriptionUseCase: IAPSubscriptionUseCase,
    internal val carrierSubscriptionUseCase: CarrierSubscriptionUseCase,
    private val destroySubscriptionProviderUseCase: DestroySubscriptionProviderUseCase,
    internal val initSubscriptionStoreUseCase: InitSubscriptionStoreUseCase,
    private val getSubscriptionProductDetailsUseCase: GetSubscriptionProductDetailsUseCase,
    private val getPurchasedSubscriptionsUseCase: GetPurchasedSubscriptionsUseCase,
    private val acknowledgeSubscriptionUseCase: AcknowledgeSubscriptionUseCase,
    private val subscriptionProvider: SubscriptionProvider,
    private val userHelper: UserHelperDelegate,
    private val prefs: PreferencesRepository,
    private val envConfig: EnvironmentConfiguration,
) : BaseViewModelNew<SubscriptionContract.Event, UiState, SubscriptionContract.Effect>() {

    /**
     * NONE means no subscription is in progress, and isSubscriptionInProgress tests against
     * exactly that value.
     */
    private var _currentInProgressSubscriptionType = SubscriptionContract.InProgressSubscriptionType.NONE
    private var _isPantaya: Boolean = false

    var comesFromDeepLink: Boolean = false
    var comesFromLogin: Boolean = false
    var comesFromSignup: Boolean = false
    /**
     * Set separately from comesFromLogin and comesFromSignup, and only this flag is read by the
     * restore decisions below.
     */
    var comesFromSignupOrLogin: Boolean = false
    /**
     * While true, an empty purchase list never yields Resume; it is cleared on the Empty branch
     * and whenever purchases are found.
     */
    var isShowingError: Boolean = false
    /**
     * When true, an unacknowledged purchase (acknowledged == false) is not submitted again.
     */
    var errorShown: Boolean = false
    /**
     * Once set, the promo effect for an anonymous user is not emitted again for the lifetime of
     * this view model.
     */
    private var alreadyWentToSignUp = false

    /**
     * Only NOT_ATTEMPTED lets resubmitToken submit a purchase token, so a token is resubmitted at
     * most once until the status is reset through changeTokenResubmissionStatus.
     */
    var tokenResubmissionStatus: TokenResubmissionStatus =
        TokenResubmissionStatus.NOT_ATTEMPTED
        private set

    /**
     * An empty list closes the gate in fetchPurchasedSubscriptions; initSubscriptionStore is the
     * only place that assigns it.
     */
    internal var availablePlanIds: List<String> = listOf()
    var selectedPlanId: String = ""
    /**
     * Compared against selectedPlanId in hasSelectedPlan and emptied by
     * destroySubscriptionProvider.
     */
    var productsAvailableInStore: List<String> = listOf()
    var purchasedSubscriptions: List<PurchaseDto> = listOf()
    var userEmail: String = ""

    /**
     * Both requests start on construction, usually before initSubscriptionStore has run, so any
     * purchase result that comes back while availablePlanIds is still empty is ignored.
     */
    init {
        getSubscriptionProductDetails()
        fetchPurchasedSubscriptions()
    }

    /**
     * One Idle value for each state family; destroySubscriptionProvider reuses this list to reset
     * every state.
     */
    override fun getInitialStates(): List<UiState> {
        return listOf(
            SubscriptionContract.SubscriptionRequestState.Idle,
            SubscriptionContract.InAppBillingState.Idle,
            SubscriptionContract.CarrierBillingState.Idle,
            SubscriptionContract.RestoreSubscriptionState.Idle,
        )
    }

    override fun handleEvent(event: SubscriptionContract.Event) {
        when (event) {
            is SubscriptionContract.Event.LoadSubscriptionPlan -> requestSubscriptionPlan()
            is SubscriptionContract.Event.ProcessInAppBilling -> processInAppBilling(
                event.planId,
                event.token,
                event.source,
                event.additionalData,
            )

            is SubscriptionContract.Event.ProcessCarrierBilling -> processCarrierBilling(
                event.planId,
                event.token,
                event.source,
                event.additionalData,
            )
        }
    }

    /**
     * True only when selectedPlanId exactly matches one of the store's product ids; restoring uses
     * it to decide whether a user returning from login or sign-up should resume.
     */
    fun hasSelectedPlan(): Boolean {
        Timber.tag(TAG).d("productsAvailableInStore=%s", productsAvailableInStore)
        return productsAvailableInStore.contains((selectedPlanId))
    }

    /**
     * Exact string membership, so a product id is a promo plan only if it appears verbatim in
     * PromoCodesPlans.listPlans.
     */
    private fun verifyPromoPlans(plan: String): Boolean {
        return PromoCodesPlans.listPlans.contains(plan)
    }

    private fun requestSubscriptionPlan() {
        viewModelScope.launch {
            // The use case is called with an empty string; onStart invokes the function returned
            // by requestSubscriptionPlanOnStart() before the first result is collected.
            subscriptionUseCase.execute("")
                .onStart { requestSubscriptionPlanOnStart()() }
                .collect(requestSubscriptionPlanCollector(this@SubscriptionViewModel))
        }
    }

    private fun processInAppBilling(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>? = null,
    ) {
        // An empty token ends here with an effect and launches no coroutine; carrier billing below
        // has no such check.
        if (token.isEmpty()) {
            setEffect { processInAppBillingEmptyTokenEffect }
            return
        }
        viewModelScope.launch(block = processInAppBillingBody(planId, token, source, additionalData, this@SubscriptionViewModel))
    }

    private fun processCarrierBilling(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>? = null,
    ) {
        viewModelScope.launch(block = processCarrierBillingBody(planId, token, source, additionalData, this@SubscriptionViewModel))
    }

    /**
     * Finds the first state flow holding a SubscriptionRequestState and returns true when it is
     * Idle or Error; if no such flow exists both checks see null, so the result is false, and
     * Loading or any other state also gives false.
     */
    fun shouldLoadSubscriptionPlans() =
        stateFlows.firstOrNull { it.value is SubscriptionContract.SubscriptionRequestState }
            ?.value as? SubscriptionContract.SubscriptionRequestState is SubscriptionContract.SubscriptionRequestState.Idle ||
            stateFlows.firstOrNull { it.value is SubscriptionContract.SubscriptionRequestState }
                ?.value as? SubscriptionContract.SubscriptionRequestState is SubscriptionContract.SubscriptionRequestState.Error

    fun changeTypeOfSubscriptionInProgress(type: SubscriptionContract.InProgressSubscriptionType) {
        _currentInProgressSubscriptionType = type
    }

    fun isSubscriptionInProgress(): Boolean {
        return _currentInProgressSubscriptionType != SubscriptionContract.InProgressSubscriptionType.NONE
    }

    fun getInProgressSubscriptionType(): SubscriptionContract.InProgressSubscriptionType {
        return _currentInProgressSubscriptionType
    }

    fun changeIsPantaya(isPantaya: Boolean) {
        _isPantaya = isPantaya
    }

    fun isPantaya(): Boolean {
        return _isPantaya
    }

    fun changeTokenResubmissionStatus(newTokenResubmissionStatus: TokenResubmissionStatus) {
        tokenResubmissionStatus = newTokenResubmissionStatus
    }

    /**
     * Clears the cached store lists, tears down the provider and resets every state to Idle;
     * availablePlanIds is left as it was, so later purchase results still pass the empty-list
     * gate.
     */
    fun destroySubscriptionProvider() {
        productsAvailableInStore = listOf()
        purchasedSubscriptions = listOf()
        destroySubscriptionProviderUseCase.invoke()
        getInitialStates().forEach { setState(it) }
    }

    /**
     * The provider is initialised synchronously on the caller's thread before the asynchronous
     * store-init use case is started.
     */
    fun initStoreClientInCurrentThread(userId: String = "", availablePlanIds: List<String> = listOf()) {
        subscriptionProvider.initStoreClientInCurrentThread(userId, availablePlanIds)
        initSubscriptionStore(userId, availablePlanIds)
    }

    fun initSubscriptionStore(userId: String = "", availablePlanIds: List<String> = listOf()) {
        // Assigned before the coroutine starts, so purchase results arriving from now on are
        // handled; calling this with the default empty list keeps them ignored.
        this.availablePlanIds = availablePlanIds
        Timber.tag(TAG).d("initSubscriptionStore userId=%s, availablePlanIds=%s", userId, availablePlanIds)
        viewModelScope.launch {
            initSubscriptionStoreUseCase.execute(InitSubscriptionStoreUseCase.Params(userId, availablePlanIds))
                .collect(InitSubscriptionStoreCollector(this@SubscriptionViewModel))
        }
    }

    fun getSubscriptionProductDetails() {
        Timber.tag(TAG).d("getSubscriptionProductDetails")
        viewModelScope.launch {
            getSubscriptionProductDetailsUseCase.execute(Unit)
                .onStart { getSubscriptionProductDetailsOnStart()() }
                .collect(getSubscriptionProductDetailsCollector(this@SubscriptionViewModel))
        }
    }

    /**
     * Maps the purchases flow onto RestoreSubscriptionState: Loading sets the Loading state,
     * Success stores the list and runs the restore decision, and Error clears the list and emits
     * PurchaseError, using an empty string when the error code is null.
     */
    private fun fetchPurchasedSubscriptions() {
        Timber.tag(TAG).d("getPurchasedSubscriptions")
        viewModelScope.launch {
            getPurchasedSubscriptionsUseCase.execute(Unit)
                .onStart { fetchPurchasedSubscriptionsOnStart()() }
                .collect { result ->
                    // Results are ignored until the store has been initialised with plan ids
                    if (availablePlanIds.isEmpty()) return@collect

                    Timber.tag(TAG).d("getPurchasedSubscriptions collect=%s", result::class.simpleName)
                    when (result) {
                        is Resource.Loading -> setState(SubscriptionContract.RestoreSubscriptionState.Loading)
                        is Resource.Success -> {
                            purchasedSubscriptions = result.data
                            Timber.tag(TAG).d("onPurchasedSubscriptionsSuccess - purchasedSubscriptions = %s", purchasedSubscriptions)
                            handleSubscriptionStatesAfterStoreInit()
                        }

                        is Resource.Error -> {
                            Timber.tag(TAG).e("onPurchasedSubscriptionsError - code =%s", result.errorCode)
                            purchasedSubscriptions = listOf()
                            setEffect { SubscriptionContract.Effect.PurchaseError(result.errorCode.orEmpty()) }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Example: with purchases [A (acknowledged = null), B (acknowledged = true)] and
     * availablePlanIds [B], A is skipped unless it is a promo plan, B is selected and Success(B)
     * is set. With no purchases, Resume needs a login or sign-up return, a plan found in the store
     * and no error showing; otherwise the state is Empty.
     */
    internal fun handleSubscriptionStatesAfterStoreInit() {
        if (purchasedSubscriptions.isEmpty()) {
            if (comesFromSignupOrLogin && hasSelectedPlan() && !isShowingError) {
                setState(SubscriptionContract.RestoreSubscriptionState.Resume)
            } else {
                isShowingError = false
                setState(SubscriptionContract.RestoreSubscriptionState.Empty)
            }
            return
        }
        isShowingError = false
        val selectedPurchase = purchasedSubscriptions.firstOrNull {
            availablePlanIds.contains(it.productId) || verifyPromoPlans(it.productId)
        }
        // No purchase belongs to a known or promo plan, so the list is discarded and an effect is
        // emitted instead of a state.
        if (selectedPurchase == null) {
            purchasedSubscriptions = listOf()
            setEffect { handleSubscriptionStatesAfterStoreInitEffect }
            return
        }
        // Plan exists, the user have this plan purchased.
        Timber.tag(TAG).d("Plan exists, the user have this plan purchased")
        // Both false and null count as not acknowledged and go on to the restore checks.
        if (selectedPurchase.acknowledged != true) {
            handleAndRestoreAvailableSubscription(selectedPurchase)
        } else {
            setState(SubscriptionContract.RestoreSubscriptionState.Success(selectedPurchase))
        }
    }

    /**
     * Receives only purchases whose acknowledged is not true, so the final branch splits null
     * (token resubmission, at most once) from false (direct submission unless an error was already
     * shown). The checks run in order: anonymous promo redirect, paying user not returning from
     * login, then token submission.
     */
    private fun handleAndRestoreAvailableSubscription(selectedPurchase: PurchaseDto) {
        val userAnonymous = userHelper.isUserAnonymous()
        if (userAnonymous && !comesFromSignupOrLogin && PromoCodesPlans.listPlans.contains(selectedPurchase.productId) && !alreadyWentToSignUp) {
            alreadyWentToSignUp = true
            setEffect { handleAndRestoreAvailableSubscriptionPromoEffect(selectedPurchase) }
            return
        }

        Timber.tag(TAG).d(
            "comesFromSign=%s, comesFromLogin=%s, isUserFree=%s, acknowledged=%s",
            comesFromSignup,
            comesFromLogin,
            userHelper.isUserFree(),
            selectedPurchase.acknowledged,
        )

        // A user who is not free and did not arrive from login or sign-up gets an effect, and no
        // token is submitted.
        if (!userHelper.isUserFree() && !comesFromSignupOrLogin) {
            setEffect { handleAndRestoreAvailableSubscriptionNotFreeEffect }
            return
        }

        if (selectedPurchase.acknowledged != false) {
            resubmitToken(selectedPurchase)
        } else if (selectedPurchase.purchaseToken.isNotEmpty() && !errorShown) {
            processIAB(selectedPurchase)
        }
    }

    /**
     * The status is set right after processIAB launches its coroutine, so a second call while
     * awaiting a response skips the resubmission; an empty token leaves the status unchanged.
     */
    private fun resubmitToken(availablePurchase: PurchaseDto) {
        if (availablePurchase.purchaseToken.isNotEmpty() && tokenResubmissionStatus == TokenResubmissionStatus.NOT_ATTEMPTED) {
            processIAB(availablePurchase)
            tokenResubmissionStatus =
                TokenResubmissionStatus.ATTEMPTED_AWAITING_RESPONSE
        }
    }

    /**
     * On Fire TV the purchase goes to the Amazon store with the purchase's userId, or an empty
     * string when it is null, under AMAZON_USER_ID_KEY; otherwise it goes to Google Play with no
     * extra data.
     */
    private fun processIAB(availablePurchase: PurchaseDto) {
        val (source, additionalData) = if (envConfig.deviceResolver.isFireTV) {
            Pair(IAPSources.AMAZON_APP_STORE, mapOf(AMAZON_USER_ID_KEY to (availablePurchase.userId ?: "")))
        } else {
            Pair(IAPSources.GOOGLE_PLAY, null)
        }
        viewModelScope.launch {
            // firstOrNull reads one value of the QA preference; true emits an effect carrying the
            // purchase, while false, null or an empty flow sends the ProcessInAppBilling event
            // that handleEvent maps to processInAppBilling, where an empty token is rejected.
            val isIabQAEnabled = prefs.isIabQAEnabled.firstOrNull()
            if (isIabQAEnabled == true) {
                setEffect { processIABEffect(availablePurchase, additionalData, source) }
            } else {
                Timber.tag(TAG).d("Call to mutation process IAB")
                setEvent(
                    SubscriptionContract.Event.ProcessInAppBilling(
                        availablePurchase.productId,
                        availablePurchase.purchaseToken,
                        source,
                        additionalData,
                    ),
                )
            }
        }
    }

    /**
     * The transactionId is passed both in the use-case params and to the collector.
     */
    internal fun acknowledgeSubscription(token: String, transactionId: String) {
        Timber.tag(TAG).d("acknowledgeSubscription")
        viewModelScope.launch {
            acknowledgeSubscriptionUseCase.execute(AcknowledgeSubscriptionUseCase.Params(token, transactionId))
                .onStart { acknowledgeSubscriptionOnStart()() }
                .collect(acknowledgeSubscriptionCollector(this@SubscriptionViewModel, transactionId))
        }
    }

    /**
     * ATTEMPTED_FAILED_RESPONSE is only reachable through changeTokenResubmissionStatus; any value
     * other than NOT_ATTEMPTED blocks resubmitToken.
     */
    enum class TokenResubmissionStatus {
        NOT_ATTEMPTED, ATTEMPTED_AWAITING_RESPONSE, ATTEMPTED_FAILED_RESPONSE
    }

    companion object {
        private const val TAG = "SubscriptionViewModel"
        /**
         * The map key under which the Amazon user id is sent in the billing event's
         * additionalData.
         */
        private const val AMAZON_USER_ID_KEY = "amazonAppstoreUserId"
    }
}
