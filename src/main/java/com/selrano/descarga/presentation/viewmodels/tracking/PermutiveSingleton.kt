package com.selrano.descarga.presentation.viewmodels.tracking

import com.permutive.android.Permutive

/**
 * The app's one Permutive instance, and whether the user's consent lets it be used. Consent comes
 * from the privacy settings; without it PermutiveViewModel sends nothing.
 */
object PermutiveSingleton {
    @Volatile
    var _instance: Permutive? = null

    @Volatile
    private var permutiveActive = false

    val isPermutiveActive: Boolean get() = permutiveActive

    fun setPermutiveActive(active: Boolean) {
        permutiveActive = active
    }
}
