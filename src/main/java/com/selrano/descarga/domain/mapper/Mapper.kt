package com.selrano.descarga.domain.mapper

/**
 * Turns one layer's model into another's. [reverseMap] is implemented only by the mappers that
 * are used both ways; [id] is a context value a caller may set before mapping (the page being
 * mapped, for instance).
 */
interface Mapper<I, O> {
    var id: String
        get() = ""
        set(_) {}

    fun map(value: I): O

    fun reverseMap(value: O): I = throw UnsupportedOperationException("${javaClass.simpleName} maps one way")
}
