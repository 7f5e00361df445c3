/*
 * Follows one video's watch progress. UpdateContinueWatchingUseCase records the progress, which
 * marks a sync as pending and stores the position for that media id. uploadContinueWatching then
 * clears the pending flag, after which the backend's listing includes the video. The preferences,
 * the repository and the use case are all resolved from Koin after the rule has started the app.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/** Watch progress kept on the device, then uploaded to the stand-in backend, which lists it back. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingSyncTest {
    @get:Rule
    val app = AppWithBackend()



    @Test
    fun progressIsKeptLocallyUntilUploadedThenTheBackendListsIt() = runBlocking {
        val preferences = getKoin().get<UserPreferencesRepository>()
        val repository = getKoin().get<ContinueWatchingRepository>()

        val updated = getKoin().get<UpdateContinueWatchingUseCase>()
            .execute(VideoPlaySessionDto(mediaId = "mv-1", currentPosition = 1200, duration = 5400)).last()
        assertTrue(updated is Resource.Success)
        // Before the upload the pending flag is true, so the progress is only stored locally.
        assertEquals(true, preferences.isContinueWatchingSyncPending.first())
        assertEquals(1200L, (repository.getContinueWatching("mv-1").last() as Resource.Success).data!!.currentPosition)

        // Taking last() waits for the upload flow to finish before the flag is read again.
        assertTrue(repository.uploadContinueWatching().last() is Resource.Success)
        assertEquals(false, preferences.isContinueWatchingSyncPending.first())

        // The request uses 10, no cursor and the "/" section. The video id of each returned edge
        // must give exactly mv-1.
        val listed = repository.getContinueWatching(10, null, TrackingSectionInput("/")).last()
        val ids = (listed as Resource.Success<ContinueWatchingDto>).data.edges.map { it.node?.video?.id }
        assertEquals(listOf("mv-1"), ids)
    }
}
