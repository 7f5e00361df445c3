/*
 * Puts form errors on a field's text input layout and picks each error text from the app's string
 * resources by error type, filling in the entered value where the text takes one.
 */
package com.selrano.descarga.helpers

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.interfaces.InputErrorDelegate
import com.selrano.descarga.tv.R

/** Shows form errors on the field they belong to, with the texts of the app's resources. */
class InputErrorHelper : InputErrorDelegate {

    override fun setInputError(
        resources: Resources,
        editText: EditText,
        textInputLayout: TextInputLayout,
        view: View,
        message: String,
        inputType: ErrorResolver.UserInputType,
        callback: () -> Unit
    ) {
        // The error goes on the layout before the callback runs, so the callback sees the field
        // already showing it.
        textInputLayout.error = message
        callback()
    }

    /**
     * The when is an expression with no else, so a new ErrorType case stops this from compiling
     * until it gets a branch.
     */
    override fun getErrorString(
        resources: Resources,
        value: String?,
        errorType: ErrorResolver.ErrorType
    ): String = when (errorType) {
        ErrorResolver.ErrorType.EmptyEmail -> resources.getString(R.string.input_error_empty_email)
        // A null value becomes an empty string in the formatted text instead of failing.
        ErrorResolver.ErrorType.InvalidEmail -> resources.getString(R.string.input_error_invalid_email, value.orEmpty())
        ErrorResolver.ErrorType.GenericLogin -> resources.getString(R.string.input_error_generic_login)
        // Like the invalid email text, this one takes the entered address as its format argument.
        ErrorResolver.ErrorType.EmailAlreadyRegistered -> resources.getString(R.string.input_error_email_already_registered, value.orEmpty())
        ErrorResolver.ErrorType.InvalidPassword -> resources.getString(R.string.input_error_invalid_password)
    }
}
