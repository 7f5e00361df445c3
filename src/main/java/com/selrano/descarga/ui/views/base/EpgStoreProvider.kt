/*
 * Hands out the owner's ViewModelStore, calling the producer anew on each invoke so the owner is
 * resolved lazily.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EpgStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
