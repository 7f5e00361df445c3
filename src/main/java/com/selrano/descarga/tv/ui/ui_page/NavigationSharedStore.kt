/*
 * Looks up the ViewModelStore of the owner returned by ownerProducer each time invoke runs, with
 * no caching.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class NavigationSharedStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
