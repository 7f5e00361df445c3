/*
 * Shows a Braze in-app message as a full-screen dialog with a transparent window background,
 * adding the message text as a TextView inside the binding's llIamContent container. Two view
 * models shared with the host activity are notified: the main screen gets
 * BrazeMessageDisplayed(true) in onStart and false on close, and navigation gets
 * InAppMessageDialogClosed. The caller sets inAppMessage before the view is created, and close()
 * handles Back, D-pad center and Enter.
 */
package com.selrano.descarga.braze

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.selrano.descarga.R
import com.selrano.descarga.databinding.FragmentInAppMessageDialogBinding
import com.selrano.descarga.presentation.viewmodels.mainscreen.MainScreenViewModel
import com.selrano.descarga.presentation.viewmodels.mainscreen.states.MainScreenContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.ui.views.base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InAppMessageDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "InAppMessageDialog"
    }

    private val navigationViewModel: NavigationViewModel by sharedViewModel()
    private val mainScreenViewModel: MainScreenViewModel by sharedViewModel()

    /** The message Braze handed to the app's listener. */
    var inAppMessage: IInAppMessage? = null

    var dialogView: FragmentInAppMessageDialogBinding? = null

    /**
     * Uses the generated inflate with attachToParent false, since the dialog fragment attaches the
     * returned root itself.
     */
    private val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInAppMessageDialogBinding
        get() = FragmentInAppMessageDialogBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogView = bindLayout(inflater, container, false)
        return requireNotNull(dialogView).root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog and its window exist by onStart;
        // MATCH_PARENT both ways plus the transparent drawable lets the content cover the screen
        // without a frame.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.color.transparent,
                    null
                )
            )
        }

        dialogView?.llIamContent?.requestFocus()
        mainScreenViewModel.setEvent(MainScreenContract.Event.BrazeMessageDisplayed(true))
        // Back or OK closes the message.
        dialog?.setOnKeyListener { _, keyCode, event ->
            val closing = keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
            // Acting only on ACTION_UP calls close() once per press, while returning true on both
            // down and up consumes these keys so default Back handling does not also run; other
            // keys return false and pass through.
            if (closing && event.action == KeyEvent.ACTION_UP) close()
            closing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If inAppMessage or its text is null, nothing is added and the container stays as
        // inflated.
        inAppMessage?.message?.let { text ->
            dialogView?.llIamContent?.addView(TextView(requireContext()).apply { this.text = text })
        }
    }

    fun close() {
        // Braze's manager is reset before dismissal so it can display a later message.
        BrazeInAppMessageManager.getInstance().resetAfterInAppMessageClose()
        navigationViewModel.setEvent(NavContract.Event.InAppMessageDialogClosed)
        mainScreenViewModel.setEvent(MainScreenContract.Event.BrazeMessageDisplayed(false))
        dismissNow()
    }
}
