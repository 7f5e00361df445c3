package com.selrano.descarga.data.remote.datasources

/**
 * Header Authorization name.
 */
const val HEADER_AUTHORIZATION = "Authorization"

/**
 * Header Authorization token type bearer.
 */
const val HEADER_BEARER = "Bearer"
