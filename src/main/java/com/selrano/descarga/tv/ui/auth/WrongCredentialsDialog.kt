/*
 * A frameless dialog with two buttons: retry only dismisses it, and forgot-password dismisses it
 * and then calls forgotPwd on a listener. The view binding is held only between onCreateView and
 * onDestroyView and is cleared in onDestroyView.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.DialogWrongCredentialsBinding
import com.selrano.descarga.ui.views.base.BaseDialogFragment

/**
 * Shown after repeated failed sign-ins: try again, or go to the forgotten-password screen.
 * Restored by the system (no listener then), it tells the fragment that showed it, its parent.
 */
class WrongCredentialsDialog(
    private val wrongCredentialsListener: WrongCredentialsListener? = null
) : BaseDialogFragment() {

    /**
     * There is only one callback, because retry needs nothing beyond dismissing.
     */
    interface WrongCredentialsListener {
        fun forgotPwd()
    }

    /**
     * Null outside the view's lifetime, which is why the listeners are set through safe calls.
     */
    private var binding: DialogWrongCredentialsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_DescargaTV)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogWrongCredentialsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.wrongCredentialsRetryButton?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.wrongCredentialsForgotPasswordButton?.setOnClickListener {
            dismissAllowingStateLoss()
            (wrongCredentialsListener ?: parentFragment as? WrongCredentialsListener)?.forgotPwd()
        }
        // Retry takes the initial focus.
        binding?.wrongCredentialsRetryButton?.requestFocus()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
