/*
 * Supplies the activity's ViewModelStore on demand, reading it at each call rather than at
 * construction.
 */
package com.selrano.descarga.app.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BaseActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
