/*
 * Yields the activity's ViewModelStore on each invoke by reading the property afresh, with no
 * caching.
 */
package com.selrano.descarga.app.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ToolsViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
