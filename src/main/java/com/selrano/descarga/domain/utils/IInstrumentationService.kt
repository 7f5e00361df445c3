package com.selrano.descarga.domain.utils

/**
 * Instrumentation service resolved from Koin by its users; none of them calls a member of it.
 */
interface IInstrumentationService
