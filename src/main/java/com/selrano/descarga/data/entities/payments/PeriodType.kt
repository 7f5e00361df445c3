/*
 * Units of time for subscription billing and trial periods, plus a DEFAULT value.
 */
package com.selrano.descarga.data.entities.payments

enum class PeriodType {

    DAYS,
    MONTHS,
    YEARS,
    DEFAULT
}
