package com.selrano.descarga.app.base

import androidx.viewbinding.ViewBinding

/** Base of the screens that are only laid out in landscape. */
abstract class BaseLandscapeFragment<VB : ViewBinding> : BaseFragment<VB>() {

    override val lockType: OrientationConfig?
        get() = OrientationConfig.LANDSCAPE
}
