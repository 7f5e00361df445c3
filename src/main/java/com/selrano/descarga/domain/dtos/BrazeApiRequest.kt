package com.selrano.descarga.domain.dtos

/**
 * Body of the Braze user export by ids. Sent with Gson and no serialized names, so the property
 * names are Braze's JSON keys.
 */
@Suppress("PropertyName")
data class BrazeApiRequest(
    val device_id: String,
    val fields_to_export: List<String>,
)
