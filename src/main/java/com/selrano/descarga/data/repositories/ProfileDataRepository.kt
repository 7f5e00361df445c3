/*
 * Wraps remote profile calls in flows of Resource values. getCurrentProfile fetches the profile
 * once, stores the user's access level in user preferences, then stays subscribed to the country
 * selection and emits the profile again on each change. getUiProfile fetches UI profile entities
 * for the given paths, maps each one to a DTO and emits one Success, Empty or Error. In both
 * methods, a failure whose cause is UnknownHostException becomes a generic error message.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.ProfileRemoteDataSource
import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.type.UserAccessLevel
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.ProfilePaths
import com.selrano.descarga.domain.repositories.ProfileRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.logger.Timber

import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileDataRepository(
    private val apiDataSource: ProfileRemoteDataSource,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val preferencesRepository: PreferencesRepository,
    private val uiProfileEntityMapper: Mapper<UiProfileEntity, UiProfileDto>,
) : ProfileRepository {

    override fun getCurrentProfile(): Flow<Resource<ProfileDto>> {
        return flow {
            try {
                val profileResult = apiDataSource.getCurrentProfile()
                if (profileResult != null) {
                    Timber.i("Get CurrentProfile by Id success")
                    var profileDto: ProfileDto = profileResult
                    val accessLevel = profileDto.accessLevel
                    // Access level is matched against the enum constant names as strings, so any
                    // other value falls through to the anonymous update.
                    if (accessLevel == UserAccessLevel.FREE.name) {
                        userPreferencesRepository.updateUserFree()
                    } else if (accessLevel == UserAccessLevel.SUBSCRIBER.name) {
                        userPreferencesRepository.updateUserSubscriber()
                    } else {
                        userPreferencesRepository.updateUserAnonymous()
                    }
                    // Re-emit the profile with the selected country each time the selection changes
                    preferencesRepository.countrySelection.collect {
                        // A null selection keeps the last applied country, because profileDto is
                        // reassigned, so it does not revert to the fetched value.
                        if (it != null) {
                            profileDto = profileDto.copy(requestCountry = it)
                        }
                        // collect suspends for as long as countrySelection keeps emitting, so this
                        // flow stays active and is ended by the collector's cancellation.
                        emit(Resource.Success(data = profileDto))
                    }
                } else {
                    Timber.i("Get CurrentProfile failed")
                    emit(Resource.Error(Throwable("CurrentProfile not found")))
                }
            } catch (e: Exception) {
                // Rethrown so that cancelling the collector ends the flow instead of emitting the
                // cancellation as an Error.
                if (e is CancellationException) throw e
                // Only the direct cause is checked, so an UnknownHostException thrown unwrapped
                // takes the else branch and is emitted as is.
                if (e.cause is UnknownHostException) {
                    Timber.e(e, "Get CurrentProfile offline")
                    emit(Resource.Error(Throwable("Failed to execute")))
                } else {
                    Timber.e(e, "Get CurrentProfile failed with exception")
                    emit(Resource.Error(e))
                }
            }
        }
    }

    override fun getUiProfile(profilePaths: ProfilePaths): Flow<Resource<List<UiProfileDto>>> {
        return flow {
            // The result is computed inside try and emitted afterwards, so an exception thrown by
            // the downstream collector is not caught here.
            val result: Resource<List<UiProfileDto>> = try {
                val data = apiDataSource.getUiProfile(profilePaths)
                if (data.isNotEmpty()) {
                    val modulesFiltered = data.map { item ->
                        uiProfileEntityMapper.map(item)
                    }
                    Resource.Success(data = modulesFiltered)
                } else {
                    // An empty response yields Resource.Empty rather than a Success holding an
                    // empty list.
                    Resource.Empty
                }
            } catch (e: Exception) {
                if (e.cause is UnknownHostException) {
                    Resource.Error(Throwable("Failed to execute"))
                } else {
                    Resource.Error(e)
                }
            }
            emit(result)
        }
    }
}
