/*
 * Describes the CreateInAppBillingSubscription GraphQL mutation: it sends a
 * SubscriptionPurchaseInput and reads back a transaction id. The carrier mutation returns a bare
 * Boolean, whereas this one selects an object with a single transactionId field. The
 * CreateInAppBillingSubscriptionMutation variables and response adapters carry the input and the
 * reply.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.CreateInAppBillingSubscriptionMutation_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.CreateInAppBillingSubscriptionMutation_VariablesAdapter
import com.selrano.descarga.data.queries.selections.CreateInAppBillingSubscriptionMutationSelections
import com.selrano.descarga.data.type.SubscriptionPurchaseInput

data class CreateInAppBillingSubscriptionMutation(
    val input: SubscriptionPurchaseInput,
) : Mutation<CreateInAppBillingSubscriptionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateInAppBillingSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateInAppBillingSubscriptionMutation_ResponseAdapter.Data.obj()

    /**
     * Rooted at the schema's Mutation type rather than Query, to match the mutation keyword in the
     * document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Mutation.type
    ).selections(selections = CreateInAppBillingSubscriptionMutationSelections.__root).build()

    data class Data(
        val createInAppBillingSubscription: CreateInAppBillingSubscription,
    ) : Mutation.Data

    /**
     * transactionId is non-null, so every parsed Data carries one.
     */
    data class CreateInAppBillingSubscription(
        val transactionId: String,
    )

    companion object {
        const val OPERATION_ID: String = "b5531ce7b7e4d8c6b2cccf06116b14d95ba88d85ea21b0b3b5e7e2dd33c83d2c"

        val OPERATION_DOCUMENT: String
            get() = "mutation CreateInAppBillingSubscription(\$input: SubscriptionPurchaseInput!) { createInAppBillingSubscription(input: \$input) { transactionId } }"

        /**
         * Must equal the mutation name in the document text.
         */
        const val OPERATION_NAME: String = "CreateInAppBillingSubscription"
    }
}
