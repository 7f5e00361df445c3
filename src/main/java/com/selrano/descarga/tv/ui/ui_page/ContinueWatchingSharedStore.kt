/*
 * Returns the ViewModelStore of the owner produced at call time; nothing is cached, so each invoke
 * asks ownerProducer again.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ContinueWatchingSharedStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
