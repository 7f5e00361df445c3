/*
 * Fills an error screen's views once, at construction, from a network error model, and lets go of
 * them in onDestroy. The init block picks the header drawable by the model's code value, sets each
 * text and hides the views whose text is missing, and wires the retry button to the callback. The
 * decorator keeps the view holder, and the button keeps its listener, until onDestroy is called.
 * The companion builds the navigation arguments that carry the same model's fields to the error
 * screen.
 */
package com.selrano.descarga.ui.views.errors

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.RequestManager
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.resourceIntoCard
import com.selrano.descarga.presentation.models.NetworkErrorModel

/**
 * Fills an error screen's views from a [NetworkErrorModel]: header image by error kind, title,
 * message, code and the retry button.
 */
class GenericErrorDecorator(
    private var genericErrorView: GenericErrorView?,
    private val glideRequestManager: RequestManager,
    networkErrorModel: NetworkErrorModel,
    genericErrorImages: GenericErrorImages,
    retryCallBack: () -> Unit
) {

    /** The views of the error screen. */
    class GenericErrorView(
        val container: View,
        val headerBackground: ImageView,
        val errorTitle: TextView,
        val errorMessage: TextView,
        val errorCode: TextView,
        val retryButton: TextView
    )

    /** The header drawables: not found (404), service down (503), any other error (400). */
    class GenericErrorImages(
        val error400: Int,
        val error404: Int,
        val error503: Int
    )

    init {
        genericErrorView?.run {
            // Only "404" and "503" have their own image; any other code value, for example "500",
            // falls back to the error400 drawable.
            val image = when (networkErrorModel.codeValue) {
                "404" -> genericErrorImages.error404
                "503" -> genericErrorImages.error503
                else -> genericErrorImages.error400
            }
            glideRequestManager.resourceIntoCard(image, headerBackground)
            errorTitle.text = networkErrorModel.errorTitle
            // The text is set first and the view is hidden afterwards, so a null or empty title
            // shows nothing.
            errorTitle.goneViewWhen(networkErrorModel.errorTitle.isNullOrEmpty())
            errorMessage.text = networkErrorModel.message
            errorMessage.goneViewWhen(networkErrorModel.message.isNullOrEmpty())
            errorCode.text = networkErrorModel.codeMessage
            errorCode.goneViewWhen(networkErrorModel.codeMessage.isEmpty())
            // Without actionButtonText, the button keeps the text it already has.
            networkErrorModel.actionButtonText?.let { retryButton.text = it }
            retryButton.goneViewWhen(!networkErrorModel.showActionButton)
            retryButton.setOnClickListener { retryCallBack() }
            // The retry button takes the focus, so on a D-pad device the first centre press
            // retries.
            retryButton.requestFocus()
        }
    }

    /** Lets go of the views. */
    fun onDestroy() {
        // Clearing the listener drops the button's hold on the retry callback, and nulling the
        // holder makes a second onDestroy do nothing.
        genericErrorView?.retryButton?.setOnClickListener(null)
        genericErrorView = null
    }

    companion object {
        /** The error screen's navigation arguments for the model. */
        fun putArguments(networkErrorModel: NetworkErrorModel): Bundle = bundleOf(
            "errorCodeMessage" to networkErrorModel.codeMessage,
            "errorCodeValue" to networkErrorModel.codeValue,
            "errorTitleValue" to networkErrorModel.errorTitle,
            "errorMessageValue" to networkErrorModel.message,
            "showActionButton" to networkErrorModel.showActionButton,
            "actionButtonText" to networkErrorModel.actionButtonText,
            "closeOnBack" to networkErrorModel.closeOnBack,
            "closeOnBackPath" to networkErrorModel.closeOnBackPath
        )
    }
}
