/*
 * Shows a full-screen error page built from navigation arguments and decides where the user goes
 * next. The arguments become a NetworkErrorModel on first use. prepareView hands that model to a
 * GenericErrorDecorator along with the bound views, three image resources and a retry callback.
 * The retry button and the back key both end in navBack, which pops one step or jumps to a stored
 * path. Retry may first send an event to a view model, or restart the app for two specific codes.
 * The companion extension opens this screen from any NavController.
 */
package com.selrano.descarga.tv.ui.errors

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.NetworkErrorModelFactory
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.extensions.navigate
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentGenericErrorBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.ui.views.errors.GenericErrorDecorator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GenericErrorFragment :
    BaseLandscapeFragment<FragmentGenericErrorBinding>(), MainScreenFragmentContract {

    private val navigationViewModel by sharedViewModel<NavigationViewModel>()
    private val glideRequestManager by inject<RequestManager>()

    private val errorFragmentArgs by navArgs<GenericErrorFragmentArgs>()
    /**
     * Built lazily on first access, so prepareView, onKeyDown and the retry path all read the same
     * instance for the fragment's lifetime.
     */
    private val networkErrorModel by lazy {
        with(errorFragmentArgs) {
            NetworkErrorModel(
                errorCodeMessage = errorCodeMessage,
                codeValue = errorCodeValue,
                errorTitle = errorTitleValue,
                errorMessage = errorMessageValue,
                showActionButton = showActionButton,
                actionButtonText = actionButtonText,
                closeOnBack = closeOnBack,
                closeOnBackPath = closeOnBackPath
            )
        }
    }

    /**
     * Stays null until prepareView runs; onDestroy uses a safe call, so nothing is released if the
     * view was never prepared.
     */
    private var decorator: GenericErrorDecorator? = null

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericErrorBinding
        get() = FragmentGenericErrorBinding::inflate

    /**
     * A getter, so a new fingerprint is built on every read, using the error message argument as
     * the secondary title.
     */
    override val fragmentFingerprint: FragmentFingerprint get() = FragmentFingerprint(
        name = "GenericErrorFragment",
        secondaryTitle = errorFragmentArgs.errorMessageValue
    )

    override fun prepareView(savedInstanceState: Bundle?) {
        decorator = GenericErrorDecorator(
            genericErrorView = binding.run {
                GenericErrorDecorator.GenericErrorView(
                    container = root,
                    headerBackground = errorImage,
                    errorTitle = errorTitle,
                    errorMessage = errorMessage,
                    errorCode = errorCode,
                    retryButton = goMainButton
                )
            },
            glideRequestManager = glideRequestManager,
            networkErrorModel = networkErrorModel,
            genericErrorImages = GenericErrorDecorator.GenericErrorImages(
                error400 = R.drawable.error_400,
                error404 = R.drawable.error_404,
                error503 = R.drawable.error_503
            ),
            retryCallBack = {
                retryAction()
            }
        )
    }

    override fun onDestroy() {
        // Releases the decorator before the base class runs its own teardown.
        decorator?.onDestroy()
        super.onDestroy()
    }

    override fun restoreFocus() {
        binding.goMainButton.requestFocus()
    }

    /**
     * These overrides describe a single-row screen: position 0, always both top and bottom row,
     * never a hero target, and the menu may always open.
     */
    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true

    override fun getCurrentRowPosition(): Int = 0

    override fun isInTopRow(): Boolean = true

    override fun isInBottomRow(): Boolean = true

    override fun isHeroTarget(): Boolean = false

    override fun menuToggleChanged(isOpen: Boolean) {}

    override fun performActionAfterBack() {}

    fun onKeyDown(event: KeyEvent?): Boolean {
        // Null events and any action other than ACTION_DOWN, such as key up, are reported as
        // handled, so they are consumed without doing anything.
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return true

        return when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // With closeOnBack the whole activity finishes; otherwise back sends the
                // completion event and then navigates away, as goBackAction does.
                if (networkErrorModel.closeOnBack) {
                    activity?.finish()
                } else {
                    goBackAction()
                }
                // Back is consumed in both branches; every other key returns false so the caller
                // can handle it.
                true
            }
            else -> false
        }
    }

    private fun retryAction() {
        // These two codes restart the app instead of retrying, so no events are sent and no
        // navigation happens here.
        if (networkErrorModel.codeValue == "UE001" || networkErrorModel.codeValue == "UE002") {
            restartApp()
        } else {
            // The order is retry event first, then the completion event, then navigation away from
            // this screen.
            sendRetryEvent()
            sendCompleteEvent()
            navBack()
        }
    }

    private fun goBackAction() {
        sendCompleteEvent()
        navBack()
    }

    private fun sendCompleteEvent() {
        navigationViewModel.setEvent(NavContract.Event.OnNavigationComplete)
    }

    private fun sendRetryEvent() {
        // Codes that the factory classifies as an invalid token ask the user view model to fetch a
        // token again; every other code asks navigation to retry.
        if (NetworkErrorModelFactory.isInvalidToken(networkErrorModel.codeValue)) {
            userViewModel.setEvent(UserContract.Event.RetryGetToken)
        } else {
            navigationViewModel.setEvent(NavContract.Event.OnRetry)
        }
    }

    private fun navBack() {
        // An empty path means no target was stored, so the screen pops one level; otherwise it
        // navigates to that path, passing closeInclusive along.
        if (networkErrorModel.closeOnBackPath.isEmpty()) {
            findNavController().navigateUp()
        } else {
            findNavController().navigate(
                networkErrorModel.closeOnBackPath,
                networkErrorModel.closeInclusive
            )
        }
    }

    companion object {
        /**
         * Packs the model into arguments with GenericErrorDecorator.putArguments and navigates to
         * the error destination.
         */
        fun NavController.navigateToErrorScreen(networkErrorModel: NetworkErrorModel) {
            navigate(
                R.id.nav_generic_error_fragment,
                GenericErrorDecorator.putArguments(networkErrorModel)
            )
        }
    }
}
