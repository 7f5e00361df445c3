/*
 * Supplies a ViewModelStore by asking the producer for its owner on every call, keeping owner
 * lookup deferred.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NavigationStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
