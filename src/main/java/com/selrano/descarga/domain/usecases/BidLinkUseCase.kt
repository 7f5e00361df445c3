/*
 * Wraps one bid-links call in a cold flow that emits Loading, then one Success or Error; nothing
 * runs until the flow is collected.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.data.remote.services.BidLinkServices
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fetches the ad bid links of a bid router; the response body is returned as text. */
class BidLinkUseCase(
    private val bidLinkServices: BidLinkServices,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<BidLinkUseCase.Params, String>(dispatcher) {

    /**
     * params is sent as-is alongside routerId; it defaults to an empty map.
     */
    data class Params(val routerId: String, val params: Map<String, String> = emptyMap())

    override fun buildRequest(params: Params?): Flow<Resource<String>> {
        if (params == null) return getDefaultParamError()
        return flow {
            emit(Resource.Loading())
            val result = try {
                val response = bidLinkServices.getBidLinks(params.routerId, params.params)
                val body = response.body()
                // Success needs both a successful status and a body. A successful reply with a
                // null body falls to Error, whose message carries the code, e.g. 204 gives "Bid
                // links request failed: 204".
                if (response.isSuccessful && body != null) {
                    // use closes the body once it has been read as text.
                    Resource.Success(body.use { it.string() })
                } else {
                    Resource.Error(Exception("Bid links request failed: ${response.code()}"))
                }
            } catch (ex: Exception) {
                Resource.Error(ex)
            }
            emit(result)
        }
    }
}
