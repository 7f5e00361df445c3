/*
 * A frameless dialog with two buttons. Each button dismisses the dialog and then calls the
 * matching method on the listener passed to the constructor. The listener exists only as a
 * constructor argument, so a copy the system recreates has none and dismisses itself in onCreate.
 * The view binding is held only between onCreateView and onDestroyView.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.DialogSubscribeIzziBinding
import com.selrano.descarga.ui.views.base.BaseDialogFragment

/**
 * Offered on izzi set-top boxes over the plan picker: subscribe through izzi, or sign in.
 */
class SubscribeIzziDialog(
    private val subscriptionListener: SubscriptionListener? = null
) : BaseDialogFragment() {

    /**
     * Implemented by the code that shows the dialog; the dialog only forwards the user's choice.
     */
    interface SubscriptionListener {
        fun subscribeIzzi()
        fun goToLogin()
    }

    /**
     * Null outside the view's lifetime, which is why onViewCreated uses safe calls.
     */
    private var binding: DialogSubscribeIzziBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_DescargaTV)
        // Restored by the system without its listener: the plan picker, made again, shows a new one.
        if (subscriptionListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogSubscribeIzziBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.subscribeIzziButton?.setOnClickListener {
            // The dismiss comes before the callback, so the listener runs with this dialog already
            // closing.
            dismissAllowingStateLoss()
            subscriptionListener?.subscribeIzzi()
        }
        binding?.subscribeIzziLoginButton?.setOnClickListener {
            dismissAllowingStateLoss()
            // With a null listener, the button only closes the dialog.
            subscriptionListener?.goToLogin()
        }
        // The subscribe button takes the initial focus for the remote.
        binding?.subscribeIzziButton?.requestFocus()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
