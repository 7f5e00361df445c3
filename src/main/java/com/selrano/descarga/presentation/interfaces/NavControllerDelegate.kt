package com.selrano.descarga.presentation.interfaces

import androidx.navigation.NavController
import com.selrano.descarga.presentation.models.NetworkErrorModel

/**
 * What a screen hands to an error flow so it can navigate or show the error; implementations
 * override only what they support.
 */
interface NavControllerDelegate {
    fun getNavController(): NavController? = null

    fun navigateBack() {}

    fun navigateUp() {}

    fun showNetworkError(error: NetworkErrorModel) {}
}
