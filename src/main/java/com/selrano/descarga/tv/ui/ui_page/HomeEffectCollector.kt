/*
 * Maps home-screen error effects onto the page fragment. Each effect first resets the progress
 * bars or pagination state its failure touched. Then every effect, including those that fall to
 * else, ends in a network-error display through a new ErrorDialogNavDelegate. The error code
 * starts as the effect's message and is replaced only for page-availability errors.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract

import kotlinx.coroutines.flow.FlowCollector

class HomeEffectCollector(
    private val fragment: UiPageScreenFragment
) : FlowCollector<HomeContract.Effect> {

    override suspend fun emit(value: HomeContract.Effect) {
        var errorCode = value.message

        when (value) {
            is HomeContract.Effect.LoadInitialScreenError -> {
                fragment.progressBar?.hideView()
            }

            is HomeContract.Effect.PageAvailabilityError -> {
                fragment.progressBar?.hideView()
                // This code, not the effect's message, is what reaches showNetworkError below.
                errorCode = "451"
            }

            is HomeContract.Effect.LoadMainUIPageCarouselError -> {
                fragment.progressBar?.hideView()
                fragment.paginationProgressBar?.hideView()
            }

            is HomeContract.Effect.LoadVideoCarouselError -> {
                // Clearing the flag and dropping the trailing loading item lets a later horizontal
                // page request proceed; the next branch does the same.
                fragment.isHorizontalPaginationInProgress = false
                fragment.uiPageAdapter?.removeLastLoadingOnError()
            }

            is HomeContract.Effect.LoadPageCarouselError -> {
                fragment.isHorizontalPaginationInProgress = false
                fragment.uiPageAdapter?.removeLastLoadingOnError()
            }
            else -> {}
        }
        fragment.showNetworkError(errorCode, true, ErrorDialogNavDelegate(fragment))
    }
}
