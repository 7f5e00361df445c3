/*
 * Lets the page fragment act as a NavControllerDelegate, forwarding each network error to the
 * fragment's error dialog.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.presentation.models.NetworkErrorModel

class ErrorDialogNavDelegate(
    private val fragment: UiPageScreenFragment
) : NavControllerDelegate {

    override fun showNetworkError(error: NetworkErrorModel) {
        fragment.showErrorDialog(error)
    }
}
