/*
 * Shows the error screen as a frameless dialog built from a NetworkErrorModel. newInstance turns
 * the model into arguments through GenericErrorDecorator.putArguments and keeps the dismiss
 * callback in a field. When the view is created, the arguments are read back through
 * GenericErrorFragmentArgs into a model marked as a dialog, and a GenericErrorDecorator draws it
 * on the bound views. Its retry action dismisses the dialog, and onDismiss then runs the callback
 * once and drops it.
 */
package com.selrano.descarga.tv.ui.errors

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.RequestManager
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentGenericErrorBinding
import com.selrano.descarga.ui.views.base.BaseDialogFragment
import com.selrano.descarga.ui.views.errors.GenericErrorDecorator
import org.koin.android.ext.android.inject

/**
 * The error screen as a dialog over the current screen. Its button closes it; the callback given
 * to newInstance runs whenever the dialog goes away (button or Back).
 */
class GenericErrorFragmentDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "GenericErrorFragmentDialog"

        fun newInstance(
            networkErrorModel: NetworkErrorModel,
            onDismiss: () -> Unit
        ): GenericErrorFragmentDialog {
            return GenericErrorFragmentDialog().apply {
                arguments = GenericErrorDecorator.putArguments(networkErrorModel)
                // This sets the property onDismiss, which shares its name with the
                // onDismiss(DialogInterface) override below.
                this.onDismiss = onDismiss
            }
        }
    }

    private val glideRequestManager by inject<RequestManager>()
    private var onDismiss: (() -> Unit)? = null
    private var binding: FragmentGenericErrorBinding? = null
    private var decorator: GenericErrorDecorator? = null

    /**
     * First read in onViewCreated, after newInstance has set the arguments; requireArguments
     * throws if none were set.
     */
    private val networkErrorModel by lazy {
        with(GenericErrorFragmentArgs.fromBundle(requireArguments())) {
            NetworkErrorModel(
                errorCodeMessage = errorCodeMessage,
                codeValue = errorCodeValue,
                errorTitle = errorTitleValue,
                errorMessage = errorMessageValue,
                showActionButton = showActionButton,
                actionButtonText = actionButtonText,
                closeOnBack = closeOnBack,
                closeOnBackPath = closeOnBackPath,
                isDialog = true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws no frame around the dialog and uses the app theme for its content.
        setStyle(STYLE_NO_FRAME, R.style.Theme_DescargaTV)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentGenericErrorBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView just before this, so the early return only guards the
        // nullable field.
        val binding = binding ?: return
        // The retry button calls dismissAllowingStateLoss, which dismisses even after the state is
        // saved and then leads to onDismiss below.
        decorator = GenericErrorDecorator(
            genericErrorView = GenericErrorDecorator.GenericErrorView(
                container = binding.root,
                headerBackground = binding.errorImage,
                errorTitle = binding.errorTitle,
                errorMessage = binding.errorMessage,
                errorCode = binding.errorCode,
                retryButton = binding.goMainButton
            ),
            glideRequestManager = glideRequestManager,
            networkErrorModel = networkErrorModel,
            genericErrorImages = GenericErrorDecorator.GenericErrorImages(
                error400 = R.drawable.error_400,
                error404 = R.drawable.error_404,
                error503 = R.drawable.error_503
            ),
            retryCallBack = {
                dismissAllowingStateLoss()
            }
        )
        // Focus starts on the button, so D-pad input reaches it first.
        binding.goMainButton.requestFocus()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is cleared after it runs, so a later dismiss does not run it again.
        onDismiss?.invoke()
        onDismiss = null
    }

    override fun onDestroyView() {
        // The binding is dropped with the view, while the decorator, which holds the views, is
        // released only in onDestroy.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        decorator?.onDestroy()
        super.onDestroy()
    }
}
