package com.selrano.descarga.app.base

import android.content.pm.ActivityInfo

/** The orientation a screen locks its activity to while it is shown. */
enum class OrientationConfig(val screenOrientation: Int) {
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
}
