/*
 * Defines the EPG screen contract: the events the UI sends, the states it observes and the one-off
 * effects it receives. Each state hierarchy passes its payload up to a base `_data` field, so code
 * holding only the base type can read the current data without matching on the subtype. The
 * channel-binding state also offers lookups by channel id over its edges, which callers can use to
 * locate a channel within the loaded bindings.
 */
package com.selrano.descarga.presentation.viewmodels.epg.states

import com.selrano.descarga.domain.dtos.EpgParams
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingEdgeDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.repositories.EpgSyncDelegate
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class EpgScreenContract {

    sealed class Event : UiEvent {
        data class LoadEpgCategories(
            val params: EpgParams
        ) : Event()

        data class LoadEpgChannelsBindings(
            val params: EpgParams
        ) : Event()

        data class ReloadChannelBinding(
            val channelId: String,
            val key: String,
            val categoryId: String,
            val numberOfSchedulesToDisplay: Int
        ) : Event()

        data class LoadChannelBinding(val channelId: String, val categoryId: String) : Event()
        data class CancelLoadChannelBinding(val selectedChannel: EpgSyncDelegate.ChannelByIdRequestEntity) : Event()
        data class SelectEpgChannel(val categoryChannelNodeId: String) : Event()
        object NextEpgChannel : Event()
        object PrevEpgChannel : Event()
    }

    /**
     * `_data` repeats `channel`, so it is null whenever the State holds no channel.
     */
    sealed class SelectedChannelState(val _data: EpgChannelDto? = null) : UiState {
        data class State(val channel: EpgChannelDto?) : SelectedChannelState(channel)
    }

    /**
     * Idle always has null `_data`, Loading may carry data or null, and Success always carries
     * non-null data.
     */
    sealed class EpgCategoriesState(val _data: EpgCategoriesDto? = null) : UiState {
        object Idle : EpgCategoriesState()
        data class Loading(val data: EpgCategoriesDto? = null) : EpgCategoriesState(data)
        data class Success(val data: EpgCategoriesDto) : EpgCategoriesState(data)
    }

    sealed class EpgCategoryChannelBindingsState(val _data: EpgCategoryChannelBindingDto? = null) :
        UiState {

        /**
         * Returns null when there is no data, when edges is null or empty, or when nothing
         * matches. Otherwise it returns the first match, so for edges with channel ids [a, b, a]
         * and "a" the first edge is returned. Edges whose node or channel is null never match.
         */
        fun getChannelById(channelId: String): EpgCategoryChannelBindingEdgeDto? {
            val edges = (_data?.edges ?: return null)

            return if (edges.isNullOrEmpty()) null else {
                edges.firstOrNull { it.node?.channel?.id == channelId }
            }
        }

        /**
         * Mirrors getChannelById but yields a position. It returns -1 for missing data, empty
         * edges or no match, and for channel ids [x, y] with "y" it returns 1.
         */
        fun getIndexById(channelId: String): Int {
            val edges = (_data?.edges ?: return -1)

            return if (edges.isNullOrEmpty()) -1 else {
                edges.indexOfFirst { it.node?.channel?.id == channelId }
            }
        }

        object Idle : EpgCategoryChannelBindingsState()
        data class Loading(val data: EpgCategoryChannelBindingDto? = null) :
            EpgCategoryChannelBindingsState(data)

        data class Success(val data: EpgCategoryChannelBindingDto) :
            EpgCategoryChannelBindingsState(data)
    }

    sealed class Effect : UiEffect {
        data class LoadEpgCategoriesError(val message: String?) : Effect()
        data class LoadEpgChannelsBindingError(val message: String?) : Effect()
        data class LoadChannelByIdError(val message: String?) : Effect()
        data class ReloadChannelFromSavedData(val channel: EpgChannelDto?) : Effect()
        /**
         * Both fields are nullable, so a receiver must handle a missing id or missing bindings.
         */
        data class LoadEpgChannel(
            val updatedChannelId: String?,
            val channels: EpgCategoryChannelBindingDto?
        ) : Effect()
    }
}
