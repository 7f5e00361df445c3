/*
 * The access level a login carries: free, subscriber or UNKNOWN.
 */
package com.selrano.descarga.domain.dtos.auth

enum class AccessLevelDto {
    FREE, SUBSCRIBER, UNKNOWN
}
