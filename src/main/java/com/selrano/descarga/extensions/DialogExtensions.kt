package com.selrano.descarga.extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A title, a message, and OK / Cancel buttons that run the given actions. */
fun Activity.createSimpleDialog(
    title: String,
    message: String,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(android.R.string.ok) { _, _ -> positiveAction() }
    .setNegativeButton(android.R.string.cancel) { _, _ -> negativeAction() }
    .create()
