/*
 * Wraps EpgSyncDelegate for the EPG screen. buildRequest streams the category-to-channel binding
 * through the FlowUseCase base on the injected dispatcher. The other methods forward selection,
 * navigation, reload and cancel calls straight to the same delegate, so the channel state they
 * read and change lives in that delegate and is shared across them.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.repositories.EpgSyncDelegate
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class EpgSyncUseCase(
    private val delegate: EpgSyncDelegate,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<EpgSyncUseCase.Params, EpgCategoryChannelBindingDto>(dispatcher) {

    data class Params(
        val count: Int,
        val shouldFetch: Boolean,
        val trackingSectionInput: TrackingSectionInput
    )

    override fun buildRequest(params: Params?): Flow<Resource<EpgCategoryChannelBindingDto>> {
        /**
         * With null params no delegate call is made and the base class's getDefaultParamError()
         * flow is returned instead.
         */
        return params?.run {
            delegate.loadChannelsBinding(count, shouldFetch, trackingSectionInput)
        } ?: getDefaultParamError()
    }

    /**
     * Returns the delegate's flow unchanged, so it can emit null.
     */
    fun getChannelScheduleSelection(): Flow<EpgChannelDto?> {
        return delegate.selectedChannelFlow
    }

    fun reloadChannel(channelId: String, categoryId: String) {
        // categoryId is passed as channelCategory.
        val channelParams = EpgSyncDelegate.ChannelByIdRequestEntity(
            channelId = channelId,
            channelCategory = categoryId,
        )
        delegate.reloadChannel(channelParams)
    }

    /**
     * Takes the same ChannelByIdRequestEntity type that reloadChannel builds, and returns the
     * delegate's Boolean result as is.
     */
    fun cancelLoadChannel(channelByIdRequestEntity: EpgSyncDelegate.ChannelByIdRequestEntity): Boolean {
        return delegate.cancelLoadChannel(channelByIdRequestEntity)
    }

    fun selectChannel(categoryChannelNodeId: String) {
        delegate.selectChannel(categoryChannelNodeId)
    }

    fun firstChannel() {
        delegate.firstChannel()
    }

    fun lastChannel() {
        delegate.lastChannel()
    }

    fun nextChannel() {
        delegate.nextChannel()
    }

    fun prevChannel() {
        delegate.prevChannel()
    }

    /**
     * Maps to the delegate's onStop, not to a method named after the timer.
     */
    fun stopTimer() {
        delegate.onStop()
    }

    /**
     * isTail, isHead and getChannelsListSize read the delegate on every call, so they reflect its
     * state at that moment and nothing is cached here.
     */
    fun isTail() = delegate.isTail

    fun isHead() = delegate.isHead

    fun getChannelsListSize() = delegate.channelsListSize

}
