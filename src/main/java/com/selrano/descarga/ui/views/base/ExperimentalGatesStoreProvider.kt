/*
 * Returns the ViewModelStore of whichever owner the producer yields at call time, so no owner is
 * fixed at construction.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ExperimentalGatesStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
