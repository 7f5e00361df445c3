package com.selrano.descarga.helpers

import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import java.util.Date

/**
 * Moves a live programme's progress bar along with the clock, once a minute, from its start to
 * its end; it stops at the end or when cancelled.
 */
class ProgressUpdateTimer {

    private val handler = Handler(Looper.getMainLooper())
    private var update: Runnable? = null

    fun start(progressBar: ProgressBar, startDate: Date, endDate: Date) {
        cancel()
        val task = object : Runnable {
            override fun run() {
                val progress = progressOf(startDate, endDate, Date())
                progressBar.progress = progress
                if (progress < FULL) handler.postDelayed(this, UPDATE_PERIOD_MILLIS)
            }
        }
        update = task
        task.run()
    }

    fun cancel() {
        update?.let { handler.removeCallbacks(it) }
        update = null
    }

    companion object {
        private const val FULL = 100
        private const val UPDATE_PERIOD_MILLIS = 60_000L

        /** The share of the programme shown by [now], 0 to 100. */
        fun progressOf(startDate: Date, endDate: Date, now: Date): Int {
            val length = endDate.time - startDate.time
            if (length <= 0) return FULL
            return ((now.time - startDate.time) * FULL / length).toInt().coerceIn(0, FULL)
        }
    }
}
