/*
 * Lists the profile kinds, ADULT and KIDS, plus an UNKNOWN value.
 */
package com.selrano.descarga.domain.dtos.profile

enum class ProfileTypeDto {
    ADULT,KIDS,UNKNOWN
}
