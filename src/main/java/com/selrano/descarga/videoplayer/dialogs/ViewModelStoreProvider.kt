/*
 * Gives the ViewModelStore of the owner produced at call time. The owner is resolved only when
 * invoked.
 */
package com.selrano.descarga.videoplayer.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
