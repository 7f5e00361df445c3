package com.selrano.descarga.app

import android.content.res.Resources
import com.selrano.descarga.R
import com.selrano.descarga.presentation.models.NetworkErrorModel

/**
 * Turns the error codes the app reports into what the error screens show: a title and message
 * for each known code ("enriched"), a general one for any other message.
 */
object NetworkErrorModelFactory {

    private const val INVALID_TOKEN = "401"
    private const val FORBIDDEN_TOKEN = "403"

    /** Title and message resources per known code. */
    private val enrichedErrors = mapOf(
        "UE001" to (R.string.error_general_title to R.string.error_general_message),
        "UE002" to (R.string.error_session_title to R.string.error_session_message),
        INVALID_TOKEN to (R.string.error_session_title to R.string.error_session_message),
        FORBIDDEN_TOKEN to (R.string.error_session_title to R.string.error_session_message),
        "404" to (R.string.error_not_found_title to R.string.error_not_found_message),
        "451" to (R.string.error_unavailable_title to R.string.error_unavailable_message),
        "503" to (R.string.error_service_title to R.string.error_service_message),
        "600" to (R.string.error_no_seasons_title to R.string.error_no_seasons_message)
    )

    /**
     * The model for [message] (an error code or a plain message). A known code gives its own
     * title and message; any other message gives the general error with that text, or null when
     * [onlyEnrichedMsgError] asks for known codes only. A null or empty message gives null.
     */
    fun make(
        resources: Resources,
        message: String?,
        onlyEnrichedMsgError: Boolean = false
    ): NetworkErrorModel? {
        if (message.isNullOrEmpty()) return null
        val enriched = enrichedErrors[message]
        if (enriched == null && onlyEnrichedMsgError) return null
        val (title, text) = enriched ?: (R.string.error_general_title to R.string.error_general_message)
        return NetworkErrorModel(
            errorCodeMessage = resources.getString(R.string.error_code_message, message),
            codeValue = message,
            errorTitle = resources.getString(title),
            errorMessage = if (enriched != null) resources.getString(text) else message,
            actionButtonText = resources.getString(R.string.error_retry_action)
        )
    }

    /** Whether the code tells that the session token was refused. */
    fun isInvalidToken(code: String?): Boolean = code == INVALID_TOKEN || code == FORBIDDEN_TOKEN
}
