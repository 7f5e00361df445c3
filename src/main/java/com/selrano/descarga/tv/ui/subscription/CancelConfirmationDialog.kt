/*
 * A frameless confirmation dialog with two buttons. Both buttons dismiss it, and only the continue
 * button first publishes an empty "CONTINUE_SUBSCRIPTION" result through the Fragment Result API.
 * The view binding exists only between onCreateView and onDestroyView, and the continue button
 * takes the first focus so the remote starts on it.
 */
package com.selrano.descarga.tv.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.DialogCancelConfirmationBinding
import com.selrano.descarga.ui.views.base.BaseDialogFragment

/**
 * Shown when the store purchase was cancelled: the user can go back to subscribing
 * ("CONTINUE_SUBSCRIPTION" result) or leave it.
 */
class CancelConfirmationDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog does not keep the view tree
     * after its view is destroyed; the safe calls below rely on it being null outside that window.
     */
    private var binding: DialogCancelConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_DescargaTV)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogCancelConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.continueSubscriptionButton?.setOnClickListener {
            // The fragment result is set on this dialog's parentFragmentManager, and a listener
            // registered there under the same key receives the empty Bundle.
            setFragmentResult("CONTINUE_SUBSCRIPTION", Bundle())
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding?.leaveSubscriptionButton?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.continueSubscriptionButton?.requestFocus()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
