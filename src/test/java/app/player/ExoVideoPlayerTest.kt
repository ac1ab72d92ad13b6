package app.player

import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A caller that waits for a seek, as ProgressTimer does, is told when it is done. */
@RunWith(RobolectricTestRunner::class)
class ExoVideoPlayerTest {
    @Test
    fun aSeekTellsItsCallbackItIsDone() {
        var done = false
        ExoVideoPlayer(PlayerView(RuntimeEnvironment.getApplication())).seekTo(1000, object : SeekCallback {
            override fun onSeekDone() {
                done = true
            }
        })
        assertTrue(done)
    }
}
