package com.selrano.descarga.ui.views.base

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.selrano.descarga.R
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.interfaces.InputErrorDelegate
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

/**
 * Base of the sign-in, sign-up and account screens: form errors, the soft keyboard and the
 * screens an account flow goes on to.
 */
abstract class BaseAuthScreenFragment<VB : ViewBinding> : BaseFragment<VB>() {

    private val inputErrorDelegate: InputErrorDelegate by inject()

    /**
     * Shows [message] on the field; with [shouldFocus] the field takes the focus first. [action]
     * runs when the error is dismissed.
     */
    @Suppress("LongParameterList")
    fun setInputError(
        editText: EditText,
        textInputLayout: TextInputLayout,
        view: View,
        message: String,
        inputType: ErrorResolver.UserInputType,
        shouldFocus: Boolean = false,
        action: () -> Unit = {}
    ) {
        if (shouldFocus) editText.requestFocus()
        inputErrorDelegate.setInputError(resources, editText, textInputLayout, view, message, inputType, action)
    }

    /** The text of [errorType]; [value] is the input that caused it. */
    fun getErrorString(value: String? = null, errorType: ErrorResolver.ErrorType): String =
        inputErrorDelegate.getErrorString(resources, value, errorType)

    fun hideSoftKeyboard() {
        val root = view ?: return
        inputMethodManager()?.hideSoftInputFromWindow(root.windowToken, 0)
    }

    /** Hides the keyboard and tells [resultReceiver] (if still there) once it is hidden. */
    fun hideSoftKeyboardWithResultReceiver(resultReceiver: WeakReference<ResultReceiver>) {
        val root = view ?: return
        inputMethodManager()?.hideSoftInputFromWindow(root.windowToken, 0, resultReceiver.get())
    }

    private fun inputMethodManager(): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Opens the carrier subscription flow. */
    open fun navigateToCarrierSubscription() {
        findNavController().safeNavigate(R.id.tv_nav_carrier_subscription, bundleOf())
    }
}
