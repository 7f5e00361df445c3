/*
 * Base dialog fragment that requests a window without a title and guards show() with isDisplayed,
 * committing the add transaction with state loss allowed and logging an IllegalStateException
 * instead of throwing it.
 */
package com.selrano.descarga.ui.views.base

import android.app.Dialog
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.selrano.descarga.domain.utils.logger.Timber

abstract class BaseDialogFragment : DialogFragment() {

    protected var isDisplayed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isDisplayed) {
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag).commitAllowingStateLoss()
                // Set only after the commit call returns, so a failed add leaves the flag false
                // and a later show() can try again.
                isDisplayed = true
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }

}
