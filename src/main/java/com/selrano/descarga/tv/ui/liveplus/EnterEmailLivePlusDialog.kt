/*
 * A full-screen, frameless dialog that asks for an email address before live playback. Its title,
 * hint, description, opt-in text and button labels come from the live control copy held by the
 * shared LivePlusViewModel. Creating the view logs a landing event, inflates the binding, fills
 * the text and wires the two buttons, and the dialog dismisses itself when no control data exists.
 * On submit, UserViewModel checks the email: an invalid one shows an input error and keeps the
 * dialog open, while a valid one is logged, posted as a fragment result under REQUEST_KEY, sets
 * playback to Started and closes the dialog.
 */
package com.selrano.descarga.tv.ui.liveplus

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import com.selrano.descarga.extensions.setupColoredText
import com.selrano.descarga.extensions.setupTypefaceString
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.interfaces.InputErrorDelegate
import com.selrano.descarga.presentation.viewmodels.liveplus.LivePlusViewModel
import com.selrano.descarga.presentation.viewmodels.liveplus.states.LivePlusContract
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentEnterEmailLivePlusDialogBinding
import com.selrano.descarga.ui.views.base.BaseDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EnterEmailLivePlusDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "ENTER_EMAIL_LIVE_PLUS_DIALOG"
        const val REQUEST_KEY = "ENTER_EMAIL"
        /**
         * The entered email travels in the result bundle under this key, so a listener on
         * REQUEST_KEY reads it from there.
         */
        const val BUNDLE_KEY_EMAIL = "entered_key"

        fun newInstance(): EnterEmailLivePlusDialog {
            return EnterEmailLivePlusDialog()
        }
    }

    /**
     * Assigned in onCreateView, and every method here reaches it through safe calls.
     */
    var dialogView: FragmentEnterEmailLivePlusDialogBinding? = null

    /**
     * Both view models are resolved with sharedViewModel, so this dialog works on the same
     * instances as the host activity's other screens.
     */
    private val livePlusViewModel: LivePlusViewModel by sharedViewModel()
    private val userViewModel: UserViewModel by sharedViewModel()
    private val inputErrorDelegate: InputErrorDelegate by inject()
    private val segmentHelper: SegmentHelper by inject()
    private val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterEmailLivePlusDialogBinding
        get() = FragmentEnterEmailLivePlusDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the platform frame, and the given style supplies the theme.
        setStyle(STYLE_NO_FRAME, R.style.EmailLivePlusDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()

        // Sizing happens in onStart because the dialog window exists by then. MATCH_PARENT in both
        // directions plus a transparent background lets the layout cover the whole screen without
        // the default dialog backdrop.
        dialog?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This landing event fires each time the view is created, including re-creation after a
        // configuration change.
        segmentHelper.userLandedOnLivePlusEmailCapture()
        // attachToParent is false because the dialog attaches the returned root itself.
        dialogView = bindLayout(inflater, container, false)
        initViews()
        initListeners()
        // dialogView was assigned just above, so requireNotNull only guards the nullable type.
        return requireNotNull(dialogView).root
    }

    private fun initViews() {
        livePlusViewModel.getLiveControlDto()?.let { liveControlDto ->

            val titleFirstPart = liveControlDto.copy?.formHeader?.firstOrNull()?.text.orEmpty()
            val titleSecondPart = liveControlDto.copy?.formHeader?.getOrNull(1)?.text.orEmpty()
            dialogView?.textviewTitle?.setupColoredText(titleFirstPart, titleSecondPart)

            dialogView?.emailEdittext?.hint = liveControlDto.copy?.formEmailPlaceholder

            val descriptionStringBuilder = SpannableStringBuilder()
            // Each lead is styled on its own and appended in order, so a single TextView shows
            // mixed typefaces.
            liveControlDto.copy?.formLead?.let { leads ->
                leads.forEach { lead ->
                    descriptionStringBuilder.append(
                        setupTypefaceString(
                            context,
                            lead.text,
                            lead.styles
                        )
                    )
                }
            }
            dialogView?.textviewDescription?.text = descriptionStringBuilder

            val privacyTextDescription =
                liveControlDto.copy?.formOptInLabel?.firstOrNull()?.text

            dialogView?.textviewPrivacyPolicy?.text = privacyTextDescription
            dialogView?.watchNowButton?.text = liveControlDto.copy?.formSubmitCta
            dialogView?.backButton?.text = liveControlDto.copy?.formCancelCta

        } ?: run {
            dismiss()
        }
    }

    private fun initListeners() {
        dialogView?.watchNowButton?.setOnClickListener {
            dialogView?.emailEdittext?.let { editText ->
                dialogView?.emailInputLayout?.let { emailInputLayout ->
                    val enteredEmail = dialogView?.emailEdittext?.text.toString()
                    // On failure, the error type is derived from the same text, and the empty
                    // callback means nothing else runs.
                    if (!userViewModel.validateEmail(enteredEmail)) {
                        inputErrorDelegate.setInputError(
                            resources,
                            editText,
                            emailInputLayout,
                            it,
                            inputErrorDelegate.getErrorString(
                                resources,
                                errorType = userViewModel.getErrorType(enteredEmail, ErrorResolver.UserInputType.Email)
                            ),
                            ErrorResolver.UserInputType.Email,
                            callback = { }
                        )
                    } else {
                        segmentHelper.userEmailCaptureSuccessLivePlus()
                        // The analytics metadata is null when no event is selected or any link in
                        // the chain is missing, and it is passed on as it is.
                        val eventData =
                            livePlusViewModel.getSelectedLiveSportsEvent()?.playbackData?.trackingMetadata?.analyticsMetadata
                        segmentHelper.marketingEmailSubmitted(enteredEmail, eventData)
                        val bundle = Bundle().apply {
                            putString(BUNDLE_KEY_EMAIL, enteredEmail)
                        }
                        // The result is posted before the state changes and the dialog is
                        // dismissed, so the listener for REQUEST_KEY receives the email as this
                        // flow completes.
                        setFragmentResult(REQUEST_KEY, bundle)
                        livePlusViewModel.setState(LivePlusContract.LivePlusPlaybackState.Started)
                        dismiss()
                    }
                }
            }
        }

        dialogView?.backButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fragment results are kept until a listener consumes them, so clearing this key stops a
        // stale continue-subscription result from reaching a listener that registers later.
        clearFragmentResult("CONTINUE_SUBSCRIPTION")
    }
}
