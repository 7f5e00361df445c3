package com.selrano.descarga.domain.dtos

/** The kind of query a cached value came from; each kind has its own time-to-live. */
enum class QueryType {
    ONDEMAND,
}
