/*
 * Holds the Apollo ObjectType named InAppBillingSubscription, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class InAppBillingSubscription {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "InAppBillingSubscription").build()
    }
}
