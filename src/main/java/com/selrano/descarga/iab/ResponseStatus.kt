package com.selrano.descarga.iab

/** Whether a check on store data passed. */
enum class ResponseStatus {
    SUCCESS,
    FAIL
}
