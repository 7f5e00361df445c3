package com.selrano.descarga.presentation

/** The input fields an error can be shown on, and the errors the auth forms tell apart. */
object ErrorResolver {

    enum class UserInputType {
        Email,
        Password
    }

    enum class ErrorType {
        EmptyEmail,
        InvalidEmail,
        GenericLogin,
        EmailAlreadyRegistered,
        InvalidPassword
    }
}
