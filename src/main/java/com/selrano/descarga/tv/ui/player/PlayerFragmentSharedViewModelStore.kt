/*
 * Returns the ViewModelStore of the owner the producer yields when invoked, deferring owner lookup
 * until then.
 */
package com.selrano.descarga.tv.ui.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PlayerFragmentSharedViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
