/*
 * Lists day, month and year period units plus a separate DEFAULT constant.
 */
package com.selrano.descarga.domain.dtos.subscription

enum class PeriodType {
    DAYS,
    MONTHS,
    YEARS,
    DEFAULT
}
