/*
 * Resolves the owner through the producer on each invoke and returns that owner's ViewModelStore.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PreloadStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
