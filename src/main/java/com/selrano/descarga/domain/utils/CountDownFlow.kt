package com.selrano.descarga.domain.utils

/**
 * Registered as one shared instance; none of its users calls a member of it.
 */
class CountDownFlow
