/*
 * Receives taps on a profile or color by index, and requests for a new profile.
 */
package com.selrano.descarga.interfaces

interface ProfileClickListener {
    fun profileClicked(index: Int)
    fun onColorClicked(index: Int)
    fun onNewProfileClicked()
}
