package com.selrano.descarga.domain.dtos

/**
 * A cached model that carries its time-to-live (Long.MIN_VALUE when unknown).
 */
interface TTLModel {
    var ttl: Long?
}
