package com.selrano.descarga.helpers

/** One progress timer per key, shared by the cards of a list so a recycled card reuses its own. */
class ProgressUpdateTimerMap {

    private val timers = mutableMapOf<String, ProgressUpdateTimer>()

    fun getOrCreate(key: String): ProgressUpdateTimer = timers.getOrPut(key) { ProgressUpdateTimer() }
}
