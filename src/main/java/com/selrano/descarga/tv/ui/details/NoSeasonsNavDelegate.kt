/*
 * Supplies the navigation callbacks for the no-seasons error. Back pops the stack down to the home
 * destination and keeps home, because inclusive is false. Up defers to navigateUp.
 */
package com.selrano.descarga.tv.ui.details

import androidx.navigation.fragment.findNavController
import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.tv.R

internal class NoSeasonsNavDelegate(
    private val detailsFragment: DetailsScreenFragment
) : NavControllerDelegate {
    override fun navigateBack() {
        detailsFragment.findNavController().popBackStack(R.id.homeFragment, false)
    }

    override fun navigateUp() {
        detailsFragment.findNavController().navigateUp()
    }
}
