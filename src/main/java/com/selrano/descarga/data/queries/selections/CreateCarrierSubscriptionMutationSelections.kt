/*
 * Declares the selection for the carrier-subscription mutation: one non-null Boolean field, with
 * no sub-selections, whose input argument comes from the operation variable named input.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLBoolean

object CreateCarrierSubscriptionMutationSelections {
   /**
    * The field is a scalar, so no .selections(...) call follows.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "createCarrierSubscription",
         type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).build()
   )
}
