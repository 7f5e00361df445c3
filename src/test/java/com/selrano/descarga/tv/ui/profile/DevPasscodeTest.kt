package com.selrano.descarga.tv.ui.profile

import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import com.selrano.descarga.utils.feature_gate.ExperimentsGateHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/** The developer tools' passcode: a wrong one opens nothing, the right one opens them once. */
@RunWith(RobolectricTestRunner::class)
class DevPasscodeTest {
    @get:Rule
    val app = AppWithBackend(anonymousUser = false)

    @Test
    fun theRightPasscodeOpensTheDevToolsOnceAndAWrongOneNothing() = runBlocking {
        val viewModel = getKoin().run { ConfigViewModel(get(), get(), get(), get(), get(), get(), get(), ExperimentsGateHelper()) }
        var opened = 0
        viewModel.validateDevPasscode("123456") { opened++ }
        assertEquals(0, opened)
        // The flag it stores does not open them again: the call returns after one opening.
        viewModel.validateDevPasscode("246810") { opened++ }
        assertEquals(1, opened)
    }
}
