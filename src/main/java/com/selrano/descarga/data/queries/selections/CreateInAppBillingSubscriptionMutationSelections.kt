/*
 * Declares what the in-app billing subscription mutation reads back: one non-null object field
 * that takes the input variable, and from which only transactionId is selected.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.InAppBillingSubscription

object CreateInAppBillingSubscriptionMutationSelections {
   /**
    * transactionId is the only field read from the result object. It is a non-null String, so a
    * response without it does not match this selection.
    */
   private val __createInAppBillingSubscription: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "transactionId",
         type = GraphQLString.type.notNull()
      ).build()
   )

   /**
    * Passes the variable named input through as the input argument; the result object itself is
    * also non-null.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "createInAppBillingSubscription",
         type = InAppBillingSubscription.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__createInAppBillingSubscription).build()
   )
}
