/*
 * Serves a known body from LocalServer and has AppUpdateViewModel.downloadApk write it over a file
 * that already holds other text. It then checks that the file holds exactly that body and that the
 * server saw one request, for the given path.
 */
package com.obroria.likes.viewmodel.request

import com.torlaren.maskproject.ex.waitFor
import config.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The update package at the given address is streamed into the file, replacing what was there. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest {
    @Test
    fun thePackageIsWrittenToTheFile() = LocalServer().use { server ->
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "update.apk").apply { writeText("old version") }
        server.answer = "new package ".repeat(200)
        val viewModel = AppUpdateViewModel(RuntimeEnvironment.getApplication())
        // The server's base address is read from the likes.server system property.
        viewModel.downloadApk(System.getProperty("likes.server") + "/download/likes.apk", file)
        // statusLiveData becoming non-null is taken as the end of the download.
        waitFor { viewModel.statusLiveData.value != null }
        assertEquals(server.answer, file.readText())
        assertEquals("/download/likes.apk", server.requests.single().path)
    }
}
