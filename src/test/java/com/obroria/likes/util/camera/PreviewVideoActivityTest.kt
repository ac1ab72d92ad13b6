/*
 * Drives PreviewVideoActivity through one session. A host activity writes a 64-byte file into its
 * cache and calls start with the file's path. The intent that start fires builds the preview
 * activity. The test then checks three things: the player is set to play that file, the finish
 * button publishes the path to IdentificationGlobalVideModel and closes the screen, and tearing
 * the lifecycle down returns the player to the idle state.
 */
package com.obroria.likes.util.camera

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.obroria.likes.R
import com.obroria.likes.viewmodel.global.IdentificationGlobalVideModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recording preview job: the recorded file plays at once, confirming hands its path on, leaving releases the player. */
@RunWith(RobolectricTestRunner::class)
class PreviewVideoActivityTest {

    @Test
    fun playsTheRecordingAndConfirmsItsPath() {
        val camera = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val file = File(camera.cacheDir, "record.mp4").apply { writeBytes(ByteArray(64)) }
        PreviewVideoActivity.start(camera, file.path)
        // nextStartedActivity is the intent that start issued, so the preview is built from
        // exactly the extras start put into it.
        val controller = Robolectric.buildActivity(PreviewVideoActivity::class.java, shadowOf(camera).nextStartedActivity).setup()
        val player = controller.get().findViewById<PlayerView>(R.id.player_view_exo).player!!
        // Idling the main looper lets the player's posted work run before the play flag and media
        // item are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.playWhenReady)
        assertEquals(file.path, player.currentMediaItem!!.localConfiguration!!.uri.path)

        controller.get().findViewById<android.view.View>(R.id.btn_finish).performClick()
        assertEquals(file.path, IdentificationGlobalVideModel.identificationVideoLiveData.value)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
