package com.selrano.descarga.app.base

import androidx.viewbinding.ViewBinding
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Base of the screens that are only laid out in landscape. */
abstract class BaseLandscapeFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /** The player's view model, shared with the activity (the details sections set its state). */
    val playerViewModel: VideoPlayerViewModel by sharedViewModel()

    override val lockType: OrientationConfig?
        get() = OrientationConfig.LANDSCAPE
}
