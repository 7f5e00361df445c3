package com.selrano.descarga.domain.delegates

/**
 * One shared instance for the application. None of its users calls a member of it.
 */
class PerimeterXManager
