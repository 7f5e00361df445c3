package com.selrano.descarga.presentation.interfaces

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selrano.descarga.presentation.ErrorResolver

/** Shows an input error on a form field; injected where a screen has no auth base class. */
interface InputErrorDelegate {

    fun setInputError(
        resources: Resources,
        editText: EditText,
        textInputLayout: TextInputLayout,
        view: View,
        message: String,
        inputType: ErrorResolver.UserInputType,
        callback: () -> Unit
    )

    /** The text of [errorType]; [value] is the input that caused it, where the text names it. */
    fun getErrorString(
        resources: Resources,
        value: String? = null,
        errorType: ErrorResolver.ErrorType
    ): String
}
