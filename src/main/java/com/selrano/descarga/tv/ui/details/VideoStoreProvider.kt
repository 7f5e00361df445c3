/*
 * Returns the ViewModelStore of the owner produced by the lambda, and that lambda is invoked again
 * on every call.
 */
package com.selrano.descarga.tv.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class VideoStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
