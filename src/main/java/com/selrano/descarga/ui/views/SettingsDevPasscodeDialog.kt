package com.selrano.descarga.ui.views

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.selrano.descarga.R

/**
 * Asks for the developer settings passcode in [view] (which holds [passcodeEditText]); confirming
 * with the button or the keyboard's done key hands over to the caller and closes the dialog.
 */
class SettingsDevPasscodeDialog(
    private val context: Context,
    private val view: View,
    private val passcodeEditText: EditText
) {

    fun showPasscodeDialog(onConfirm: () -> Unit): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.dev_settings_passcode_title)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        passcodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onConfirm()
                dialog.dismiss()
                true
            } else {
                false
            }
        }
        dialog.show()
        passcodeEditText.requestFocus()
        return dialog
    }
}
