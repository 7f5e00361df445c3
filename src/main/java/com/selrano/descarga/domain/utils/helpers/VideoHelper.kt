package com.selrano.descarga.domain.utils.helpers

import java.util.Date

object VideoHelper {
    /**
     * How far now is between [start] and [end], as 0..100. Before the start gives 0, after the end
     * 100; an empty or inverted window gives 0.
     */
    fun getProgressPercentage(start: Date, end: Date): Int {
        val total = end.time - start.time
        if (total <= 0) return 0
        val elapsed = System.currentTimeMillis() - start.time
        return (elapsed * 100 / total).coerceIn(0, 100).toInt()
    }
}
