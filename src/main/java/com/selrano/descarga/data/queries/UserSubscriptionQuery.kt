/*
 * Describes a GraphQL query with no variables that reads the state of the user's active
 * subscription, along with the adapter and root field the Apollo runtime needs to send it and
 * parse the reply. Because the query takes no input, every instance is interchangeable, and equals
 * and hashCode reflect that.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.UserSubscriptionQuery_ResponseAdapter
import com.selrano.descarga.data.queries.selections.UserSubscriptionQuerySelections
import com.selrano.descarga.data.type.SubscriptionState

class UserSubscriptionQuery() : Query<UserSubscriptionQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Any two instances of this exact class compare equal, since there are no variables to tell
     * them apart. hashCode uses the class alone to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit = Unit

    override fun adapter(): Adapter<Data> = UserSubscriptionQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(UserSubscriptionQuerySelections.__root).build()

    /**
     * Every level of the reply is nullable, so reading the state takes
     * userSubscription?.activeSubscription?.state and can end in null at any step.
     */
    data class Data(
        val userSubscription: UserSubscription?,
    ) : Query.Data

    data class UserSubscription(
        val activeSubscription: ActiveSubscription?,
    )

    data class ActiveSubscription(
        val state: SubscriptionState?,
    )

    companion object {
        const val OPERATION_ID: String =
                "bb11ff1b27a7ee4bfcfcc808a25bc101790c0290a71b2690ade06072d784260d"
        val OPERATION_DOCUMENT: String
            get() =
                "query UserSubscriptionQuery { userSubscription { activeSubscription { state } } }"
        const val OPERATION_NAME: String = "UserSubscriptionQuery"
    }
}
