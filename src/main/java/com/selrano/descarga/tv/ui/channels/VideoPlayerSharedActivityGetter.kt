package com.selrano.descarga.tv.ui.channels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Getter of the shared activity to be provided to the view model.
 * @param fragment The fragment.
 */
class VideoPlayerSharedActivityGetter(private val fragment: Fragment): Function0<FragmentActivity> {
    /**
     * The lookup happens per call, so calling this before the fragment is attached throws
     * IllegalStateException from requireActivity.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
