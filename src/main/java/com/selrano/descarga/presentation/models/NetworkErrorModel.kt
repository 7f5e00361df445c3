/*
 * Keeps only the normalized values as properties, under other names than the constructor takes,
 * and rebuilds through the constructor on copy so the same defaults apply again.
 */
package com.selrano.descarga.presentation.models

/**
 * What the error screens show. Built from navigation arguments (nullable) as well as in code, so
 * code, value and back path are kept as empty strings when absent.
 */
class NetworkErrorModel(
    errorCodeMessage: String?,
    codeValue: String?,
    val errorTitle: String? = null,
    errorMessage: String? = null,
    val showActionButton: Boolean = true,
    val actionButtonText: String? = null,
    val closeOnBack: Boolean = false,
    closeOnBackPath: String? = null,
    val closeInclusive: Boolean = false,
    val errorButtonText: String? = null,
    val showCriticalError: Boolean = false,
    val showCancelButton: Boolean = false,
    val showValuePropsButton: Boolean = false,
    val isDialog: Boolean = false,
) {
    /**
     * The argument errorCodeMessage is read as codeMessage; callers of copy pass it back under its
     * constructor name.
     */
    val codeMessage: String = errorCodeMessage.orEmpty()
    /**
     * The parameter shadows this property, so the right side reads the nullable argument.
     */
    val codeValue: String = codeValue.orEmpty()
    /**
     * Unlike code, value and back path, the message stays nullable, so a missing message is told
     * apart from an empty one.
     */
    val message: String? = errorMessage
    val closeOnBackPath: String = closeOnBackPath.orEmpty()

    /**
     * Written by hand because the class is not a data class; each default is the current value,
     * and a null code, value or back path passed here is normalized again by the constructor.
     */
    fun copy(
        errorCodeMessage: String? = codeMessage,
        codeValue: String? = this.codeValue,
        errorTitle: String? = this.errorTitle,
        errorMessage: String? = message,
        showActionButton: Boolean = this.showActionButton,
        actionButtonText: String? = this.actionButtonText,
        closeOnBack: Boolean = this.closeOnBack,
        closeOnBackPath: String? = this.closeOnBackPath,
        closeInclusive: Boolean = this.closeInclusive,
        errorButtonText: String? = this.errorButtonText,
        showCriticalError: Boolean = this.showCriticalError,
        showCancelButton: Boolean = this.showCancelButton,
        showValuePropsButton: Boolean = this.showValuePropsButton,
        isDialog: Boolean = this.isDialog,
    ) = NetworkErrorModel(
        errorCodeMessage, codeValue, errorTitle, errorMessage, showActionButton, actionButtonText,
        closeOnBack, closeOnBackPath, closeInclusive, errorButtonText, showCriticalError,
        showCancelButton, showValuePropsButton, isDialog
    )
}
