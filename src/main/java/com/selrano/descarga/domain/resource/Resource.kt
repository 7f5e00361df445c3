package com.selrano.descarga.domain.resource

/** The state of a requested value as use cases and repositories emit it. */
sealed class Resource<out T>(
    open val data: T? = null,
    open val exception: Throwable? = null,
) {
    data class Loading<out T>(override val data: T? = null) : Resource<T>(data)

    data class Success<out T>(override val data: T) : Resource<T>(data)

    data class Error<out T>(
        override val exception: Throwable,
        val errorCode: String? = null,
    ) : Resource<T>(exception = exception)

    object Empty : Resource<Nothing>()
}
