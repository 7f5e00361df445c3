/*
 * Runs the TV email login form. Text watchers copy the typed email and password into fields, and
 * the login button validates the email and sends a LoginUser event to the user view model. A
 * collector on the login state flow then toggles the spinner, routes the user after a successful
 * login, or marks the password field after a failure. Flags set from a pending deep link are read
 * only when a Success state arrives. A wrong-credentials counter and dialog are kept per fragment
 * instance and cleared in onDestroy.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentEmailLoginScreenBinding
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Landscape-locked login screen. It also serves as the callback target of WrongCredentialsDialog,
 * whose forgot-password choice arrives through forgotPwd.
 */
class EmailLoginScreenFragment : BaseAuthScreenFragment<FragmentEmailLoginScreenBinding>(), WrongCredentialsDialog.WrongCredentialsListener {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("EmailLoginScreenFragment")

    override val lockType: OrientationConfig
        get() = OrientationConfig.LANDSCAPE

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailLoginScreenBinding
        get() = FragmentEmailLoginScreenBinding::inflate

    /**
     * Kept only so that onDestroy can dismiss a dialog still on screen. It is set when the dialog
     * is shown and dropped in forgotPwd or onDestroy.
     */
    private var wrongCredentialsDialog: WrongCredentialsDialog? = null

    /**
     * Counts Error states seen by this instance and is never reset by a successful login, only in
     * onDestroy. Because the check uses >=, errors one to four show no dialog, the fifth shows it,
     * and every later error shows it again.
     */
    private var wrongCredentialsErrorCounter: Int = 0

    private val WRONG_CREDENTIALS_LIMIT = 5

    /**
     * Set at most once, in handleDeepLink, and read when a Success state is handled to choose the
     * path saved for after authentication.
     */
    private var isComingFromMyDataDeeplink = false

    private var isComingFromMySubscriptionDeeplink = false

    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()

    /**
     * The three getters below query the subscription view model on every read, so the Success
     * branch sees the subscription state at that moment, not at creation.
     */
    private val isPantaya get() = subscriptionViewModel.isPantaya()

    private val isSubscriptionInProgress get() = subscriptionViewModel.isSubscriptionInProgress()

    private val subscriptionInProgressType get() = subscriptionViewModel.getInProgressSubscriptionType()

    /**
     * Mirrors of the two inputs, updated in afterTextChanged. The login button uses these values
     * instead of reading the views.
     */
    private var email = ""

    private var password = ""

    /**
     * Strong holder for the receiver. The WeakReference below does not keep the object alive, so
     * without this property it could be collected before the keyboard reports back.
     */
    private val resultReceiverToChangeFocusStrong: ResultReceiver by lazy {
        createResultReceiverToChangeFocus()
    }

    /**
     * Reading this lazily creates the strong receiver first; only the weak wrapper is handed to
     * hideSoftKeyboardWithResultReceiver.
     */
    private val resultReceiverToChangeFocus: WeakReference<ResultReceiver> by lazy {
        WeakReference(resultReceiverToChangeFocusStrong)
    }

    /**
     * The state collector is set up before handleDeepLink, but the deep link flags only matter
     * once a Success arrives. The email field is set up before the password field.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        segmentHelper.userLandedOnLoginForm()
        initLoginStateObservers()
        initEmailInputField()
        initPasswordInputField()
        initPasswordVisibilityButton()
        initLoginButton()
        initGoToRegisterButton()
        initForgotPasswordButton()
        // checks if the user landed on this screen but came from a deep link asking him to login first.
        handleDeepLink()
    }

    /**
     * Handles deep links.
     */
    private fun handleDeepLink() {
        // checks if the user landed on this screen but came from a deep link asking him to login first.
        val lastDisplayedDeepLink = deepLinkViewModel.stateFlows
            .firstOrNull { it.value is DeepLinkContract.DeepLinkState }
            ?.value as DeepLinkContract.DeepLinkState?
        when (lastDisplayedDeepLink) {
            is DeepLinkContract.DeepLinkState.MySubscriptionState -> {
                // The subscription flag is only set when the first deep link flow holding a
                // DeepLinkState holds this subtype. If no flow matches, the nullable cast yields
                // null and the else branch leaves both flags false.
                isComingFromMySubscriptionDeeplink = true
            }

            is DeepLinkContract.DeepLinkState.MyDataState -> {
                isComingFromMyDataDeeplink = true
            }

            else -> {}
        }
        // The consumed event is sent in every case, even when no matching deep link was found, so
        // a deep link state is honoured by at most one login screen.
        deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
    }

    /**
     * Initializes the forgot password button and sets up the listener according to the const [UserContract.LoginScreenState.ForgotPassword]
     */
    private fun initForgotPasswordButton() {
        // Keeps the soft keyboard from staying open when D-pad focus moves from a text field onto
        // this button.
        binding.forgotPasswordButton.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                hideSoftKeyboard()
            }
        }
        binding.forgotPasswordButton.setOnClickListener {
            // analytics call
            segmentHelper.userClickedForgotPassword()
            // Only switches the screen state; whatever observes LoginScreenState does the actual
            // change of form.
            userViewModel.setState(UserContract.LoginScreenState.ForgotPassword)
        }
    }

    /**
     * Initializes the log in button and sets up the listener for it.
     *
     */
    private fun initLoginButton() {
        // Only the email is validated here; the password is sent as typed, and a bad password
        // surfaces later as an Error state.
        binding.loginButton.setOnClickListener {
            segmentHelper.userClickedLoginButtonInLoginForm()
            val emailIsValid = userViewModel.validateEmail(email)
            if (!emailIsValid) {
                // An invalid email puts the message on the email field, focuses it and hides the
                // keyboard, and no login event is sent.
                setInputError(
                    editText = binding.emailEdittext,
                    textInputLayout = binding.emailLayout,
                    view = it,
                    message = getErrorString(
                        email,
                        userViewModel.getErrorType(email, ErrorResolver.UserInputType.Email)
                    ),
                    inputType = ErrorResolver.UserInputType.Email,
                    shouldFocus = true,
                    action = { hideSoftKeyboard() }
                )
            }
            // Mirrors the check above, so exactly one of the two branches acts per click.
            if (emailIsValid) {
                userViewModel.setEvent(UserContract.Event.LoginUser(email, password))
            }
        }
        // Installs the keyboard-hiding focus listener, replacing any focus listener set on the
        // button earlier.
        binding.loginButton.setButtonFocusStyle()
    }

    /**
     * Initializes the register button and sets up the listener for it.
     *
     */
    private fun initGoToRegisterButton() {
        binding.loginRegisterButton.setButtonFocusStyle()
        binding.loginRegisterButton.setOnClickListener {
            segmentHelper.userClickedCreateAccount()
            // Reads the view directly rather than the email field, so the registration form can be
            // prefilled with exactly what is shown.
            userViewModel.setEmail(binding.emailEdittext.text.toString())
            userViewModel.setState(UserContract.LoginScreenState.Registration)
        }
    }

    /**
     * Sets the focus style for a given button.
     */
    private fun AppCompatButton.setButtonFocusStyle() {
        // setOnFocusChangeListener replaces, not adds, so calling this on a button drops any focus
        // listener it already had.
        this.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                this@EmailLoginScreenFragment.hideSoftKeyboard()
            }
        }
    }

    /**
     * View lifecycle listener for when view starts.
     */
    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen always puts focus back on the email
        // input.
        requestFocus()
    }

    private fun requestFocus() {
        binding.emailLayout.requestFocus()
    }

    private fun initLoginStateObservers() {
        // Picks the first state flow whose current value is a LoginUserState at launch time. If
        // none holds one, the safe call skips collection and the screen never reacts to login
        // results.
        launchAtStart {
            // collects the user view model state flow holding the login state
            userViewModel.stateFlows
                .firstOrNull { it.value is UserContract.LoginUserState }
                ?.collect {
                    when (it) {
                        is UserContract.LoginUserState.Success -> {
                            segmentHelper.userLoginSuccessful()

                            // When both flags are set, the subscription deep link wins because it
                            // is tested first.
                            when {
                                isComingFromMySubscriptionDeeplink -> {
                                    savePostAuthenticationDeepLinkPath("vixapp://mi-suscripcion", true)
                                }
                                isComingFromMyDataDeeplink -> {
                                    savePostAuthenticationDeepLinkPath("vixapp://mis-datos", true)
                                }
                            }

                            // Only a subscription started before login, for a user who is still
                            // not a subscriber, diverts from the restart. The spinner is hidden
                            // first because navigation leaves this screen.
                            if(isSubscriptionInProgress && !isUserSubscriber()) {
                                showLoadingState(false)
                                when (subscriptionInProgressType) {
                                    // NONE also restarts the app. Any other type hits the empty
                                    // else branch, so the spinner is hidden and the user stays on
                                    // this screen.
                                    SubscriptionContract.InProgressSubscriptionType.NONE -> restartApp()
                                    SubscriptionContract.InProgressSubscriptionType.IAB -> navigateToPlanPicker(shouldPop = false)
                                    SubscriptionContract.InProgressSubscriptionType.CARRIER -> navigateToCarrierSubscription()
                                    else -> {}
                                }
                            } else {
                                // The normal path after login restarts the app without hiding the
                                // spinner first.
                                restartApp()
                            }
                        }

                        is UserContract.LoginUserState.Loading -> {
                            showLoadingState(true)
                        }

                        is UserContract.LoginUserState.Idle -> {
                            showLoadingState(false)
                        }

                        is UserContract.LoginUserState.Error -> {
                            segmentHelper.userLoginFailed()
                            showLoadingState(false)

                            // Incremented once per Error emission, so a repeated Error state
                            // counts again each time it is collected.
                            wrongCredentialsErrorCounter += 1

                            if (wrongCredentialsErrorCounter >= WRONG_CREDENTIALS_LIMIT) {
                                // Setting Idle afterwards means the collector next receives Idle,
                                // which hides the spinner again. The password error below is still
                                // applied, so the dialog and the field error appear together.
                                changePwdError()
                                // reset the view model state to Idle once the dialog is shown
                                userViewModel.setState(UserContract.LoginUserState.Idle)
                            }

                            // A generic login message goes on the password field, not the email,
                            // because the failure cannot be tied to one input. The login button is
                            // passed as the related view.
                            setInputError(
                                editText = binding.passwordEdittext,
                                textInputLayout = binding.passwordLayout,
                                view = binding.loginButton,
                                message = getErrorString(
                                    errorType = ErrorResolver.ErrorType.GenericLogin
                                ),
                                inputType = ErrorResolver.UserInputType.Password,
                                shouldFocus = true,
                                action = { hideSoftKeyboard() }
                            )
                        }
                    }
                }
        }
    }

    private fun changePwdError() {
        // The fragment is passed as the listener so the dialog's forgot-password choice returns
        // through forgotPwd.
        val dialog = WrongCredentialsDialog(this)
        dialog.show(childFragmentManager, "WrongCredentialsDialog")
        wrongCredentialsDialog = dialog
    }

    /**
     * isSelected tracks whether the password is shown. For example, the first click selects the
     * button and removes the transformation, so the text appears in clear.
     */
    private fun initPasswordVisibilityButton() {
        binding.passwordToggleImgBtn.setOnClickListener {
            if (it.isSelected) {
                it.isSelected = false
                binding.passwordEdittext.transformationMethod = PasswordTransformationMethod()
            } else {
                it.isSelected = true
                binding.passwordEdittext.transformationMethod = null
            }
            // Keeps D-pad focus on the toggle after the click.
            it.requestFocus()
        }
    }

    private fun initEmailInputField() {
        binding.emailEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit clears an email error shown by a failed validation, so the message
            // disappears as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.emailLayout.error = null
                binding.emailLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
                email = s.toString()
            }
        })
        // Previous is consumed after hiding the keyboard. Other actions return false and fall back
        // to the default editor handling.
        binding.emailEdittext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                hideSoftKeyboard()
                true
            } else {
                false
            }
        }
        // Border colour follows focus and content: primary while focused, white when focus leaves
        // with text, gray when focus leaves empty.
        binding.emailEdittext.setOnFocusChangeListener { v, hasFocus ->
            val editText = v as EditText
            if (hasFocus) {
                // While On Focus Change border Color to Primary
                ViewCompat.setBackground(
                    editText,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_border_input_primary,
                        null
                    )
                )
            } else {
                if (editText.text?.isNotEmpty() == true) {
                    // On Focus Lost, if editText is not Empty, background to white
                    ViewCompat.setBackground(
                        editText,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_border_input_white,
                            null
                        )
                    )
                } else {
                    // On Focus Lost, if editText is Empty, background to gray
                    ViewCompat.setBackground(
                        editText,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_border_input_gray,
                            null
                        )
                    )
                }
            }
        }
        // Runs after the watcher is attached, so afterTextChanged also copies the prefilled email
        // into the email field. If the order were swapped, email would stay empty until the user
        // edited the text.
        binding.emailEdittext.setText(userViewModel.email)
    }

    private fun initPasswordInputField() {
        binding.passwordEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Password errors are cleared here and again after the change, so any edit removes a
            // failed-login message.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.passwordLayout.error = null
                binding.passwordLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
                password = s.toString()
                binding.passwordLayout.error = null
                binding.passwordLayout.isErrorEnabled = false
            }
        })
        binding.passwordEdittext.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    // The keyboard is hidden with the receiver, which moves focus to the login
                    // button once the keyboard reports back. Previous only hides the keyboard.
                    hideSoftKeyboardWithResultReceiver(resultReceiverToChangeFocus)
                    true
                }

                EditorInfo.IME_ACTION_PREVIOUS -> {
                    hideSoftKeyboard()
                    true
                }

                else -> {
                    false
                }
            }
        }
        binding.passwordEdittext.setOnFocusChangeListener { v, hasFocus ->
            val editText = v as EditText
            if (hasFocus) {
                // While On Focus Change border Color to Primary
                ViewCompat.setBackground(
                    editText,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_border_input_primary,
                        null
                    )
                )
            } else {
                if (editText.text?.isNotEmpty() == true) {
                    // On Focus Lost, if editText is not Empty, background to white
                    ViewCompat.setBackground(
                        editText,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_border_input_white,
                            null
                        )
                    )
                } else {
                    // On Focus Lost, if editText is Empty, background to gray
                    ViewCompat.setBackground(
                        editText,
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_border_input_gray,
                            null
                        )
                    )
                }
            }
        }
    }

    private fun createResultReceiverToChangeFocus(): ResultReceiver {
        // With a null handler, onReceiveResult runs on the thread that delivers the result rather
        // than the main thread, so focus is moved through runOnUiThread. If the fragment has no
        // activity, nothing happens.
        return object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)
                activity?.runOnUiThread {
                    runProtected {
                        binding.loginButton.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the shared progress overlay; calling it with no argument hides it.
     */
    private fun showLoadingState(loading: Boolean = false) {
        binding.progressBar.root.isVisible = loading
    }


    /**
     * Clears the counter and any visible dialog. Setting the state back to Idle means a later
     * collector of the same state starts from Idle and not from the last Success or Error.
     */
    override fun onDestroy() {
        wrongCredentialsErrorCounter = 0
        wrongCredentialsDialog?.let { dialog ->
            if (dialog.isVisible) {
                dialog.dismiss()
            }
            wrongCredentialsDialog = null
        }
        userViewModel.setState(UserContract.LoginUserState.Idle)
        super.onDestroy()
    }

    /**
     * Called from the wrong-credentials dialog. It switches to the forgot-password form and drops
     * the dialog reference, so onDestroy will not try to dismiss it.
     */
    override fun forgotPwd() {
        userViewModel.setState(UserContract.LoginScreenState.ForgotPassword)
        wrongCredentialsDialog = null
    }

    /**
     * Marks the destination as reached from login. It does nothing when the fragment has no
     * activity.
     */
    override fun navigateToCarrierSubscription() {
        activity?.findNavController(R.id.nav_host_fragment)
            ?.navigateFading(
                R.id.tv_nav_carrier_subscription,
                bundleOf(
                    Pair("comes_from_login", true)
                )
            )
    }

    /**
     * The in-progress IAB case calls this with shouldPop false. When shouldPop is true, the
     * current destination is left with navigateUp before the plan picker opens.
     */
    override fun navigateToPlanPicker(
        shouldPop: Boolean,
        comesFromDeepLink: Boolean,
        closeOnBackPath: String,
        shouldIncludeDestination: Boolean
    ) {
        activity?.let {
            it.findNavController(R.id.nav_host_fragment).let { navController ->
                if (shouldPop) {
                    navController.navigateUp()
                }
                // The email is read from the view at navigation time, and the deep link arguments
                // are passed through unchanged.
                navController.navigateFading(
                    R.id.tv_nav_plan_picker,
                    bundleOf(
                        Pair("show_return_button", true),
                        Pair("email", binding.emailEdittext.text.toString()),
                        Pair("comes_from_login", true),
                        Pair("is_pantaya", isPantaya),
                        Pair("comes_from_deep_link", comesFromDeepLink),
                        Pair("close_on_back_path", closeOnBackPath)
                    )
                )
            }
        }
    }
}
