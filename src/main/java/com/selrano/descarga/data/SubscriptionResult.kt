/*
 * Wraps the outcome of a subscription billing call: Success carries data, Error carries an
 * IabErrorCode, and Idle means no result yet. Because T is declared out and Error and Idle use
 * Nothing, both fit any SubscriptionResult<T>.
 */
package com.selrano.descarga.data

sealed class SubscriptionResult<out T> {
    class Success<T>(val data: T) : SubscriptionResult<T>()
    class Error(val errorCode: IabErrorCode) : SubscriptionResult<Nothing>()
    object Idle : SubscriptionResult<Nothing>()

    enum class IabErrorCode {
        SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE,
        BILLING_UNAVAILABLE, ITEM_UNAVAILABLE,
        DEVELOPER_ERROR, ERROR,
        USER_CANCELED, ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED, SERVICE_TIMEOUT,
        FEATURE_NOT_SUPPORTED,
        OTHER,
        CREATE_IAP_ERROR,
        EXCEPTION,
        ACKNOWLEDGE_BILLING_FAILED,
        ACKNOWLEDGE_INVALID_PURCHASE,
        ACKNOWLEDGE_ERROR,
        PURCHASE_NOT_FOUND,
        PURCHASE_BILLING_FAILED,
        USER_DATA_FAILED,
        PURCHASE_UPDATE_FAILED,
        PRODUCT_DATA_FAILED,
        PURCHASE_RESPONSE_FAILED
    }
}
