/*
 * Holds the Apollo ObjectType named PaymentOption, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class PaymentOption {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PaymentOption").build()
    }
}
