package com.selrano.descarga.data.remote.responses

/** Outcome of a remote data source call. */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val errorMessage: String) : ApiResponse<Nothing>()
    /** A token refresh already in flight: the result comes through awaitRefreshToken(). */
    object Empty : ApiResponse<Nothing>()
}
