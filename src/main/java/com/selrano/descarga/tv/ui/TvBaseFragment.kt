package com.selrano.descarga.tv.ui

import androidx.viewbinding.ViewBinding
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base of the TV screens that play video in place (main screen, details): adds the player's view
 * model, shared with the activity.
 */
abstract class TvBaseFragment<VB : ViewBinding> : BaseFragment<VB>() {

    val playerViewModel: VideoPlayerViewModel by sharedViewModel()
}
