/*
 * Builds a dialog with no frame that cannot be cancelled, and its single button sends the user to
 * the store listing of the running package. The binding lives from onCreateView to onDestroyView.
 * onViewCreated wires the click and puts focus on the button, so the D-pad lands there at once.
 */
package com.selrano.descarga.tv.ui.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.DialogAppUpdateBinding
import com.selrano.descarga.ui.views.base.BaseDialogFragment

/**
 * Full-screen prompt shown when the client config requires an upgrade (REQUIRE_UPGRADE). It cannot
 * be dismissed; its button opens the app's store page.
 */
class AppUpdateDialog : BaseDialogFragment() {

    private var binding: DialogAppUpdateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the platform dialog frame, so only the inflated layout under the
        // app theme shows.
        setStyle(STYLE_NO_FRAME, R.style.Theme_DescargaTV)
        // Back presses and outside touches do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogAppUpdateBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.appUpdateButton?.setOnClickListener { openStore() }
        binding?.appUpdateButton?.requestFocus()
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        try {
            // The market scheme opens an installed store app. If no activity handles it, the web
            // listing for the same package id is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onDestroyView() {
        // Cleared because the view hierarchy is gone; the next onCreateView sets it again.
        binding = null
        super.onDestroyView()
    }
}
