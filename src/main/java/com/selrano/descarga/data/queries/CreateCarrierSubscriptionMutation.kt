/*
 * Describes the CreateCarrierSubscription GraphQL mutation, which sends one
 * SubscriptionPurchaseInput and reads back a single Boolean. The CreateCarrierSubscriptionMutation
 * variables and response adapters carry the input and the reply. rootField roots the selections at
 * the schema's Mutation type.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.CreateCarrierSubscriptionMutation_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.CreateCarrierSubscriptionMutation_VariablesAdapter
import com.selrano.descarga.data.queries.selections.CreateCarrierSubscriptionMutationSelections
import com.selrano.descarga.data.type.SubscriptionPurchaseInput

/**
 * The document declares input as SubscriptionPurchaseInput!, so it is always sent.
 * CreateInAppBillingSubscriptionMutation takes the same input type.
 */
data class CreateCarrierSubscriptionMutation(
    val input: SubscriptionPurchaseInput,
) : Mutation<CreateCarrierSubscriptionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateCarrierSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateCarrierSubscriptionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Mutation.type
    ).selections(selections = CreateCarrierSubscriptionMutationSelections.__root).build()

    /**
     * The field is a non-null scalar with no sub-selection, so the reply carries only true or
     * false.
     */
    data class Data(
        val createCarrierSubscription: Boolean,
    ) : Mutation.Data

    companion object {
        /**
         * Opaque operation identifier returned by id(); it is a fixed constant.
         */
        const val OPERATION_ID: String = "d8d16edc37edb309a2f73f4bcd085ea168e4d352a0cd9d7fb2d5c982ce79d16d"

        val OPERATION_DOCUMENT: String
            get() = "mutation CreateCarrierSubscription(\$input: SubscriptionPurchaseInput!) { createCarrierSubscription(input: \$input) }"

        const val OPERATION_NAME: String = "CreateCarrierSubscription"
    }
}
