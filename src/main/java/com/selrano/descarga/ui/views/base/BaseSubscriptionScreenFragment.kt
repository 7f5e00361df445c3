/*
 * Base fragment for landscape paywall screens, driving the in-app subscription flow through a
 * SubscriptionViewModel that is shared with other fragments. prepareView copies the navigation
 * arguments into that view model, installs back handling, asks for plans when needed and then
 * starts the observers. Once a profile Success has arrived and the plan request succeeds, the
 * observers build the views and initialize the store with the plan ids. A billing Success records
 * the order and opens the welcome screen, while every failure path goes through purchaseFailed,
 * which turns an error-code name into an error-screen model. Subclasses supply the views, the
 * loading indicator, navigation and dialogs through the abstract hooks.
 */
package com.selrano.descarga.ui.views.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.selrano.descarga.R
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.data.remote.entities.PromoCodesPlans
import com.selrano.descarga.domain.dtos.payments.IAPSubscriptionResultDto
import com.selrano.descarga.domain.dtos.payments.SubscriptionErrors
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.mainscreen.MainScreenViewModel
import com.selrano.descarga.presentation.viewmodels.mainscreen.states.MainScreenContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Generic over the subclass's view binding. Subclasses implement the abstract hooks, and this
 * class calls them from its observers and its error mapping.
 */
abstract class BaseSubscriptionScreenFragment<VB : ViewBinding> :
    BaseFragment<VB>() {

    companion object {
        /**
         * Used both as the log tag and as the fragment fingerprint, so every subclass that does
         * not override fragmentFingerprint reports the same fingerprint.
         */
        private const val TAG = "BaseSubscriptionScreenFragment"
        private const val ERROR_SUBSCRIPTION_FROM_CAPI =
            "Error getting the subscription plan from CAPI"
        /**
         * Filled in showQaDialog with the product id, the purchase token and the additionalData
         * map, so a null map prints as "null".
         */
        private const val QA_MENU_TITLE = "planId=%s\ntoken=%s\nadditionalData=%s"
    }

    override val lockType: OrientationConfig
        get() = OrientationConfig.LANDSCAPE

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint(TAG)

    /**
     * Activity-scoped view model, so its flags and selectedPlanId persist across the fragments
     * that share it. prepareView overwrites the flags on every entry.
     */
    protected val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()
    protected val glideRequestManager: RequestManager by inject()
    protected val navigationViewModel: NavigationViewModel by sharedViewModel()
    private val mainScreenViewModel: MainScreenViewModel by sharedViewModel()

    /**
     * Kept so the menu handlers can dismiss the dialog. It is cleared in onDestroyView.
     */
    private var qaDialog: QAPopUpMenuDialog? = null
    /**
     * Stays empty until a billing Success arrives, so QA option 4 passes "" before any purchase
     * has completed.
     */
    private var transactionId: String = ""
    private var offset = 0

    private val subscriptionProvider: SubscriptionProvider by inject()

    /**
     * Set only on the login branch of navBack, just before restartApp, so subclasses can tell that
     * a restart is in progress.
     */
    protected var isAppRestarting = false

    abstract fun setupViews(
        subscriptionDto: SubscriptionDto,
        comesFromLoginOrSignUp: Boolean
    )

    abstract fun showLoadingState(loading: Boolean = false)

    abstract fun navigateToLogin()

    abstract fun navigateToSignUp(isPantaya: Boolean)

    /**
     * The checks are ordered: a deep-link origin wins over signup or login. For example,
     * comesFromDeepLink true and comesFromSignup true calls onDeepLinkBackPressed only.
     */
    protected open fun navBack(isPantaya: Boolean) {
        when {
            subscriptionViewModel.comesFromDeepLink -> onDeepLinkBackPressed()
            subscriptionViewModel.comesFromSignupOrLogin -> {
                clearPostAuthenticationDeepLinkPath()
                // After signup, back goes to the welcome screen with the marketing checkbox shown.
                // After login, the app restarts instead.
                if (subscriptionViewModel.comesFromSignup) {
                    navigateToWelcome(
                        email = subscriptionViewModel.userEmail,
                        comesFromPaywall = false,
                        showMarketingCheckbox = true,
                        isPantaya = isPantaya
                    )
                } else {
                    // The loading state is shown first so the screen stays covered while
                    // restartApp runs.
                    showLoadingState(true)
                    isAppRestarting = true
                    restartApp()
                }
            }
            else -> {
                clearPostAuthenticationDeepLinkPath()
                findNavController().navigateUp()
            }
        }
    }

    protected abstract fun onDeepLinkBackPressed()

    abstract fun navigateToWelcome(
        email: String, comesFromPaywall: Boolean, showMarketingCheckbox: Boolean, isPantaya: Boolean
    )

    abstract fun showCancelSubscriptionConfirmationDialog()

    abstract fun navigateToErrorScreen(networkErrorModel: NetworkErrorModel, closePaywall: Boolean = false)

    /**
     * For free users this requests the profile. initSubscriptionObservers handles plans only after
     * a ProfileState Success, so that request is what unlocks plan setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUserFree()) {
            configViewModel.setEvent(ConfigContract.Event.GetProfile)
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        var isPantaya = false
        subscriptionViewModel.apply {
            // Each missing argument falls back to false, or to "" for the email, so a screen
            // opened without arguments behaves like a plain navigation.
            comesFromSignup = arguments?.getBoolean("comes_from_signup") ?: false
            comesFromLogin = arguments?.getBoolean("comes_from_login") ?: false
            comesFromDeepLink = arguments?.getBoolean("comes_from_deep_link") ?: false
            userEmail = arguments?.getString("email") ?: ""
            // Derived from the two flags set just above, so it must come after them.
            comesFromSignupOrLogin = subscriptionViewModel.comesFromSignup || subscriptionViewModel.comesFromLogin
            // Captured by the back callback below, which passes it on to navBack.
            isPantaya = arguments?.getBoolean("is_pantaya") ?: false
        }

        // Coming from signup or login fetches product details at once. Any other entry clears
        // selectedPlanId, so a plan picked on an earlier visit through the shared view model is
        // not reused.
        if (subscriptionViewModel.comesFromSignupOrLogin) {
            Timber.tag(TAG).d("comesFromSignupOrLogin")
            subscriptionViewModel.getSubscriptionProductDetails()
            showLoadingState(true)
        } else {
            subscriptionViewModel.selectedPlanId = ""
        }

        // The callback is bound to this fragment's lifecycle, so back presses reach navBack only
        // while the fragment is started, and the callback is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navBack(isPantaya)
            }
        })

        // Plans are requested only when the view model reports that they should be loaded, which
        // avoids reloading on re-entry.
        if (subscriptionViewModel.shouldLoadSubscriptionPlans()) {
            subscriptionViewModel.setEvent(SubscriptionContract.Event.LoadSubscriptionPlan)
        }
        initSubscriptionObservers()
    }

    private fun initSubscriptionObservers() {
        // Covers the screen until the first state decides what to show.
        showLoadingState(true)
        launchAtStart {
            // Maps one-shot effects to UI actions. An InAppBillingError goes through
            // createIAPErrorResult, so its message must be a SubscriptionErrors constant name.
            subscriptionViewModel.effect.collect {
                when (it) {
                    is SubscriptionContract.Effect.InAppBillingError -> purchaseFailed(
                        SubscriptionResult.IabErrorCode.CREATE_IAP_ERROR.name,
                        createIAPErrorResult(it.message)
                    )
                    is SubscriptionContract.Effect.LoadSubscriptionPlanError -> showNetworkError(
                        it.message
                    ) { errorModel ->
                        navigateToErrorScreen(errorModel, true)
                    }
                    is SubscriptionContract.Effect.InitStoreError -> {
                        // A store-init error is always recorded, but the error screen opens only
                        // outside debug. In debug the screen stays up with the loader hidden.
                        showLoadingState(false)
                        recordSubscriptionError(it.message)
                        if (!envConfig.isUnderDebug) {
                            purchaseFailed(
                                errorCode = it.message,
                                subscriptionResults = null
                            )
                        }
                    }
                    is SubscriptionContract.Effect.PurchaseError -> purchaseFailed(
                        errorCode = it.message,
                        subscriptionResults = null
                    )
                    is SubscriptionContract.Effect.AcknowledgementError -> {
                        // An acknowledgement failure only shows a message with code 702. It does
                        // not open the error screen.
                        showMessage(String.format(getString(R.string.already_subscribed_toast_message), getString(R.string.code_702)))
                    }
                    is SubscriptionContract.Effect.SubscriptionDetailsError -> {
                        showLoadingState(false)
                        recordSubscriptionError(it.message)
                        if (!envConfig.isUnderDebug) {
                            purchaseFailed(
                                errorCode = it.message,
                                subscriptionResults = null
                            )
                        }
                    }
                    is SubscriptionContract.Effect.GoToRegistration -> {
                        // Signup is flagged isPantaya when the product id is in
                        // PromoCodesPlans.pantayaPlans.
                        navigateToSignUp(PromoCodesPlans.pantayaPlans.contains(it.productId))
                    }
                    is SubscriptionContract.Effect.ShowQaDialog -> {
                        showQaDialog(it.availablePurchase, it.additionalData, it.source)
                    }
                    else -> Unit
                }
            }
        }

        // Selects the state flow whose current value is a ProfileState and collects it. Each
        // Success launches a further collector of the subscription request state, and that
        // collector needs the profile's userId.
        launchAtStart {
            configViewModel.stateFlows
                .firstOrNull {
                    it.value is ConfigContract.ProfileState
                }
                ?.collect { profileState ->
                    if (profileState is ConfigContract.ProfileState.Success) {
                        launchAtStart {
                            subscriptionViewModel.stateFlows
                                .firstOrNull {
                                    it.value is SubscriptionContract.SubscriptionRequestState
                                }
                                ?.collect { state ->
                                    when (state) {
                                        is SubscriptionContract.SubscriptionRequestState.Loading -> {
                                            Timber.tag(TAG).d("SubscriptionContract.SubscriptionRequestState.Loading")
                                            showLoadingState(true)
                                        }
                                        is SubscriptionContract.SubscriptionRequestState.Success -> {
                                            // setupViews receives true when either the signup or
                                            // the login flag is set.
                                            showLoadingState(false)
                                            setupViews(
                                                state.data,
                                                subscriptionViewModel.comesFromSignup || subscriptionViewModel.comesFromLogin
                                            )
                                            // For example, plans with ids "a" and "b" give ["a",
                                            // "b"], which the store uses as the allowed plan ids.
                                            val subscriptionPlans =
                                                state.data.planPicker.plans.map { plan -> plan.planId }
                                            // A null userId is passed as "".
                                            subscriptionViewModel.initSubscriptionStore(
                                                userId = profileState.data.userId ?: "",
                                                availablePlanIds = subscriptionPlans
                                            )
                                        }
                                        is SubscriptionContract.SubscriptionRequestState.Error -> {
                                            showLoadingState(false)
                                            // A failed plan request is only recorded with the
                                            // fixed message, and no error screen is opened here.
                                            recordSubscriptionError(ERROR_SUBSCRIPTION_FROM_CAPI)
                                        }
                                        else -> showLoadingState(false)
                                    }
                                }
                        }
                    }
                }
        }

        launchAtStart {
            subscriptionViewModel.stateFlows
                .firstOrNull {
                    it.value is SubscriptionContract.InAppBillingState
                }
                ?.collect {
                    // The cast assumes every value of the chosen flow is an InAppBillingState. Any
                    // other type would throw ClassCastException.
                    processInAppBillingState(it as SubscriptionContract.InAppBillingState)
                }
        }

        launchAtStart {
            subscriptionViewModel.stateFlows
                .firstOrNull {
                    it.value is SubscriptionContract.RestoreSubscriptionState
                }
                ?.collect {
                    when (it) {
                        is SubscriptionContract.RestoreSubscriptionState.Success -> {
                            showLoadingState(false)
                        }
                        is SubscriptionContract.RestoreSubscriptionState.Empty -> {
                            showLoadingState(false)
                        }
                        is SubscriptionContract.RestoreSubscriptionState.Resume -> {
                            // Resume restarts the purchase with the currently selected plan.
                            startSubscription()
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Loading shows the loader. Success stores the transaction id, reports the order and moves to
     * the welcome screen. Other states are ignored.
     */
    fun processInAppBillingState(state: SubscriptionContract.InAppBillingState) {
        when (state) {
            is SubscriptionContract.InAppBillingState.Loading -> {
                Timber.tag(TAG).d("InAppBillingState.Loading")
                showLoadingState(true)
            }

            is SubscriptionContract.InAppBillingState.Success -> {
                transactionId = state.transactionId
                segmentHelper.userCompletedOrder(
                    transactionId = state.transactionId,
                    planId = subscriptionViewModel.selectedPlanId,
                    subscription = subscriptionViewModel.stateFlows
                        .firstOrNull {
                            it.value is SubscriptionContract.SubscriptionRequestState
                        }
                        ?.value
                        ?.takeIf {
                            it is SubscriptionContract.SubscriptionRequestState.Success
                        }
                        ?.let { it as SubscriptionContract.SubscriptionRequestState.Success }
                        ?.data)
                purchaseSuccess(isPantaya = state.isPantaya)
            }
            else -> Unit
        }
    }

    /**
     * An anonymous user who came neither from login nor signup is sent to signup first. Everyone
     * else goes straight to the purchase.
     */
    fun checkUserEntitlementAndStartSubscription() {
        with(subscriptionViewModel) {
            if (isUserAnonymous() &&
                !comesFromLogin &&
                !comesFromSignup
            ) {
                navigateToSignUp(false)
            } else {
                startSubscription()
            }
        }
    }

    private fun startSubscription() {
        // When the feature gate is off, this returns silently, with no loader and no error.
        if (!featureGateHelper.isSubscriptionEnabled()) {
            return
        }
        val parentActivity = activity
        // Needs both a selected plan and an attached activity, because the billing flow is
        // launched from the activity.
        if (subscriptionViewModel.hasSelectedPlan() && parentActivity != null) {
            Timber.tag(TAG).d("startSubscription")
            segmentHelper.userLandedOnIAPModal()
            showLoadingState(true)
            // A Success result only means the flow started, and the loader stays on until a
            // billing state arrives. Any other result is reported as BILLING_UNAVAILABLE.
            val result = subscriptionProvider.startSubscriptionProcess(
                parentActivity, subscriptionViewModel.selectedPlanId
            )
            if (result !is SubscriptionResult.Success) {
                purchaseFailed(
                    errorCode = SubscriptionResult.IabErrorCode.BILLING_UNAVAILABLE.name,
                    subscriptionResults = null
                )
            }
            return
        }
        // Logs the plan id, the store's products and whether the activity was missing, then fails
        // with the same BILLING_UNAVAILABLE code.
        Timber.tag(TAG).e(
            "%s not found in %s || parentActivity==null?%s",
            subscriptionViewModel.selectedPlanId,
            subscriptionViewModel.productsAvailableInStore,
            (parentActivity == null)
        )
        purchaseFailed(
            errorCode = SubscriptionResult.IabErrorCode.BILLING_UNAVAILABLE.name,
            subscriptionResults = null
        )
    }

    /**
     * Requests anonymous-user credentials before opening welcome. The marketing checkbox is shown
     * only when the user came from signup.
     */
    private fun purchaseSuccess(isPantaya: Boolean) {
        userViewModel.setEvent(
            UserContract.Event.GetAnonUserCredentials(true)
        )
        navigateToWelcome(
            email = subscriptionViewModel.userEmail,
            comesFromPaywall = true,
            showMarketingCheckbox = subscriptionViewModel.comesFromSignup,
            isPantaya = isPantaya
        )
    }

    /**
     * Maps an error-code name to the title, message and button of the error screen. The flag
     * passed as closePaywall is true only for store-initialization failures.
     */
    internal fun purchaseFailed(
        errorCode: String,
        subscriptionResults: IAPSubscriptionResultDto? = null
    ) {
        showLoadingState(false)
        var shouldAlsoRestart = false
        val errorMessage: String
        val errorTitle: String
        val errorButtonMessage: String

        // User cancellations are not recorded. PURCHASE_RESPONSE_FAILED is recorded, even though
        // it shares the cancel dialog below.
        if (errorCode != SubscriptionResult.IabErrorCode.USER_CANCELED.name) {
            recordSubscriptionError(
                errorMessage = subscriptionResults?.errorMessage ?: errorCode,
                productsAvailable = subscriptionViewModel.productsAvailableInStore,
                productId = subscriptionViewModel.selectedPlanId
            )
        }

        when {
            errorCode == SubscriptionResult.IabErrorCode.ITEM_ALREADY_OWNED.name -> {
                errorTitle = getString(R.string.iab_existing_subscription_error_title)
                // Anonymous users see code 700, and signed-in users see 701.
                val code = if (isUserAnonymous()) getString(R.string.code_700) else getString(R.string.code_701)
                errorMessage = String.format(getString(R.string.iab_existing_subscription_error_message), code)
                errorButtonMessage = getString(R.string.iab_existing_subscription_error_action)
            }
            // Both codes map to store-init code 703 and close the paywall. BILLING_UNAVAILABLE
            // differs only in using code 704.
            errorCode == SubscriptionResult.IabErrorCode.PRODUCT_DATA_FAILED.name ||
                errorCode == SubscriptionResult.IabErrorCode.ITEM_UNAVAILABLE.name -> {
                errorTitle = getString(R.string.iab_store_init_error_title)
                errorMessage = String.format(getString(R.string.iab_store_init_error_message), getString(R.string.code_703))
                errorButtonMessage = getString(R.string.iab_store_init_error_action)
                shouldAlsoRestart = true
            }
            errorCode == SubscriptionResult.IabErrorCode.BILLING_UNAVAILABLE.name -> {
                errorTitle = getString(R.string.iab_store_init_error_title)
                errorMessage = String.format(getString(R.string.iab_store_init_error_message), getString(R.string.code_704))
                errorButtonMessage = getString(R.string.iab_store_init_error_action)
                shouldAlsoRestart = true
            }
            // Shows the cancel-confirmation dialog and returns before isShowingError is set, so no
            // error screen opens.
            errorCode == SubscriptionResult.IabErrorCode.USER_CANCELED.name ||
                errorCode == SubscriptionResult.IabErrorCode.PURCHASE_RESPONSE_FAILED.name -> {
                showCancelSubscriptionConfirmationDialog()
                return
            }
            errorCode == SubscriptionResult.IabErrorCode.PURCHASE_NOT_FOUND.name ||
                errorCode == SubscriptionResult.IabErrorCode.PURCHASE_BILLING_FAILED.name -> {
                errorTitle = getString(R.string.iab_subscription_error_title)
                errorMessage = getString(R.string.iab_subscription_error_message)
                errorButtonMessage = getString(R.string.iab_subscription_error_action)
            }
            errorCode == SubscriptionResult.IabErrorCode.CREATE_IAP_ERROR.name -> {
                // When a token resubmission is awaiting its response, the failure only marks the
                // resubmission as failed and opens no error screen.
                if (subscriptionViewModel.tokenResubmissionStatus ==
                    SubscriptionViewModel.TokenResubmissionStatus.ATTEMPTED_AWAITING_RESPONSE
                ) {
                    subscriptionViewModel.changeTokenResubmissionStatus(
                        SubscriptionViewModel.TokenResubmissionStatus.ATTEMPTED_FAILED_RESPONSE
                    )
                    return
                } else {
                    errorTitle = getString(R.string.iab_subscription_internal_error_title)
                    // Shadows the parameter. For example, the message TOKEN_ALREADY_USED gives the
                    // code_705_05 text, and a missing result falls back to code_705.
                    val errorCode = subscriptionResults?.errorCode ?: getString(R.string.code_705)
                    errorMessage = String.format(getString(R.string.iab_subscription_internal_error_message_code), errorCode)
                    errorButtonMessage = getString(R.string.iab_subscription_internal_error_action)
                }
            }
            else -> {
                errorTitle = getString(R.string.iab_subscription_internal_error_title)
                errorMessage = getString(R.string.iab_subscription_internal_error_message)
                errorButtonMessage = getString(R.string.iab_subscription_internal_error_action)
            }
        }
        // Set before navigating so the view model records that an error screen is showing.
        subscriptionViewModel.isShowingError = true
        navigateToErrorScreen(
            NetworkErrorModel(
                "",
                "",
                errorTitle = errorTitle,
                errorMessage = errorMessage,
                errorButtonText = errorButtonMessage,
                showCriticalError = true,
                showCancelButton = true,
                showValuePropsButton = true
            ),
            shouldAlsoRestart
        )
    }

    /**
     * valueOf accepts only an exact constant name, and any other message throws
     * IllegalArgumentException. The when lists every constant, which is why no else branch is
     * needed.
     */
    internal fun createIAPErrorResult(message: String): IAPSubscriptionResultDto {
        val errors = SubscriptionErrors.valueOf(message)
        val errorCode = when (errors) {
            SubscriptionErrors.INTERNAL_SERVER_ERROR -> getString(R.string.code_705_01)
            SubscriptionErrors.REQUIRES_REGISTRATION -> getString(R.string.code_705_02)
            SubscriptionErrors.SUBSCRIPTION_ALREADY_EXISTS -> getString(R.string.code_705_03)
            SubscriptionErrors.SUBSCRIPTION_EXPIRED -> getString(R.string.code_705_04)
            SubscriptionErrors.TOKEN_ALREADY_USED -> getString(R.string.code_705_05)
            SubscriptionErrors.UNKNOWN -> getString(R.string.code_705_06)
            SubscriptionErrors.UNPROCESSABLE_ENTITY -> getString(R.string.code_705_07)
            SubscriptionErrors.USER_NOT_FOUND -> getString(R.string.code_705_08)
            SubscriptionErrors.VERIFICATION_FAILED_AT_SOURCE -> getString(R.string.code_705_09)
        }
        return IAPSubscriptionResultDto(
            errorMessage = message,
            errorCode = errorCode
        )
    }

    /**
     * The context must be non-null here. A null context makes the cast to ClipboardManager throw.
     */
    private fun copyToClipboard(text: String) {
        val myClipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val myClip: ClipData = ClipData.newPlainText("note_copy", text)
        myClipboard.setPrimaryClip(myClip)
    }

    /**
     * Shows purchase details and actions for QA use. The click indices must match the order of
     * QAPopUpMenuDialog.OPTIONS.
     */
    internal fun showQaDialog(
        availablePurchase: PurchaseDto,
        additionalData: Map<String, String>?, source: IAPSources
    ) {

        qaDialog = QAPopUpMenuDialog.newInstance(
            String.format(QA_MENU_TITLE, availablePurchase.productId, availablePurchase.purchaseToken, additionalData),
            QAPopUpMenuDialog.OPTIONS,
            object : QAPopUpMenuDialog.PopUpMenuItemClickListener {
                override fun onPopUpMenuItemClick(itemIndex: Int) {
                    when (itemIndex) {
                        0 -> copyToClipboard(availablePurchase.productId)
                        1 -> copyToClipboard(availablePurchase.purchaseToken)
                        2 -> {
                            // A null map copies "", and otherwise the map's toString text is
                            // copied.
                            val adData = additionalData?.let { additionalData.toString() } ?: ""
                            copyToClipboard(adData)
                        }
                        // Resubmits the purchase for processing with its source and extra data,
                        // then closes the menu.
                        3 -> {
                            subscriptionViewModel.setEvent(
                                SubscriptionContract.Event.ProcessInAppBilling(
                                    availablePurchase.productId,
                                    availablePurchase.purchaseToken,
                                    source, additionalData
                                )
                            )
                            qaDialog?.dismiss()
                        }
                        4 -> {
                            // Uses the transactionId of the last billing Success, which is "" if
                            // none has arrived.
                            subscriptionProvider.acknowledgePurchasedSubscription(
                                availablePurchase.purchaseToken, transactionId
                            )
                        }
                        5 -> {
                            qaDialog?.dismiss()
                        }
                        else -> Unit
                    }
                }
            }
        )
        // Shown through parentFragmentManager under a fixed tag.
        qaDialog?.show(parentFragmentManager, "QAPopUpMenuDialog")
    }

    /**
     * Drops the dialog reference and resets errorShown in the shared view model before the view is
     * torn down.
     */
    override fun onDestroyView() {
        qaDialog = null
        subscriptionViewModel.errorShown = false
        super.onDestroyView()
    }

    /**
     * Sends HideNavTabs when false and ShowNavTabs when true to the shared main-screen view model.
     */
    protected fun toggleNavTabs(shouldShow: Boolean) {
        if (!shouldShow) {
            mainScreenViewModel.setEvent(MainScreenContract.Event.HideNavTabs)
            return
        }
        mainScreenViewModel.setEvent(MainScreenContract.Event.ShowNavTabs)
    }
}
