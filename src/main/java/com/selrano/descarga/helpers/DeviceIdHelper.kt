package com.selrano.descarga.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/** The id this device is known by when an anonymous user is created for it. */
object DeviceIdHelper {

    /**
     * A stable id made from the device's Android id and its make and model (the same device gives
     * the same id); a random id when the device has no Android id.
     */
    @SuppressLint("HardwareIds")
    fun getGenerateDeviceInformation(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId.isNullOrEmpty()) return UUID.randomUUID().toString()
        val deviceInformation = "$androidId:${Build.MANUFACTURER}:${Build.MODEL}"
        return UUID.nameUUIDFromBytes(deviceInformation.toByteArray()).toString()
    }
}
