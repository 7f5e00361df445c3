package com.selrano.descarga.ui.views.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The QA menu over a store purchase: a title (the purchase's ids) and a list of actions; the
 * chosen action's index goes to the listener.
 */
class QAPopUpMenuDialog : DialogFragment() {

    /** Receives the index, in [OPTIONS] order, of the action chosen. */
    interface PopUpMenuItemClickListener {
        fun onPopUpMenuItemClick(itemIndex: Int)
    }

    private var listener: PopUpMenuItemClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(TITLE))
            .setItems(arguments.getStringArray(ITEMS)) { _, which -> listener?.onPopUpMenuItemClick(which) }
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val ITEMS = "items"

        /** The actions, in the order the listener's indices follow. */
        val OPTIONS = arrayOf(
            "Copy product id",
            "Copy purchase token",
            "Copy additional data",
            "Process purchase again",
            "Acknowledge purchase",
            "Close"
        )

        fun newInstance(
            title: String,
            items: Array<String>,
            listener: PopUpMenuItemClickListener
        ): QAPopUpMenuDialog = QAPopUpMenuDialog().apply {
            arguments = bundleOf(TITLE to title, ITEMS to items)
            this.listener = listener
        }
    }
}
