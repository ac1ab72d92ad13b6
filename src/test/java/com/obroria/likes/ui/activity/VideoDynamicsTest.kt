/*
 * Exercises the video release, clip and preview screens and the two galleries under
 * RecordingApplication, with StandInServerRule behind ApiRepository. Videos are cache files whose
 * duration and track are registered with Robolectric's media shadows, keyed by path. Screens are
 * chained: a test triggers a start, and opened takes the next started intent from the launcher's
 * shadow and starts it through Screens. Published posts are read back from the server, and
 * messages are read through ShadowToast.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.obroria.likes.R
import app.callback5.PageNavigator
import com.torlaren.libs.kit.gallery.GalleryActivityX
import com.torlaren.libs.kit.gallery.GallerySimpleActivity
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import ui.click.lastClickTime
import java.io.File

/** Video dynamics and the galleries against the server stand-in: picking, trimming, previewing and publishing a video; viewing picked and profile photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class VideoDynamicsTest {
    @get:Rule
    val server = StandInServerRule()

    @get:Rule
    val screens = Screens()

    /** A video file of [millis] whose content holds one video track when [readable]. */
    private fun video(name: String, millis: Long, readable: Boolean = true): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
            // The file only has to exist with some bytes; the shadows answer from what is
            // registered for its path.
            writeBytes(ByteArray(1000) { it.toByte() })
            // The duration is given in milliseconds as a string, so 12_000 means twelve seconds
            // and 60_000 one minute.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
            // Leaving the track out is what makes broken.mp4 produce the cut-failure toast in the
            // test that expects it.
            if (readable) ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 8, 8), ByteArray(300) { 1 })
        }

    /**
     * It consumes the last intent started from `from`, so it must directly follow the call that
     * launched the screen.
     */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T =
        screens.start(type, shadowOf(from).nextStartedActivity)

    /** Opens the clip screen as the release screen does for a picked video longer than five seconds. */
    private fun clip(release: Activity, video: File): VideoClipActivity {
        // Calling start on the release activity records the intent on that activity's shadow, and
        // opened then takes that intent.
        VideoClipActivity.start(release, video.path, true)
        return opened(release, VideoClipActivity::class.java)
    }

    @Test
    fun aTrimmedClipIsPreviewedAndPublishedAsAVideoDynamic() {
        signIn("Ann")
        val release = screens.start(DynamicsVideoReleaseActivity::class.java)
        val clip = clip(release, video("long.mp4", 12_000))
        clip.findViewById<View>(R.id.tv_clip).performClick()
        waitFor { clip.isFinishing }
        waitFor { release.findViewById<View>(R.id.fl_video).visibility == View.VISIBLE }
        // The trimmed path is read from a field on VideoClipActivity's companion after the clip
        // screen has finished.
        val trimmed = VideoClipActivity.processedVideoPath
        assertTrue(File(trimmed).length() > 0)

        release.findViewById<View>(R.id.img_video).performClick()
        val preview = opened(release, VideoPreviewActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The preview's player must hold the trimmed file as its current item; the URI path is
        // compared with the plain path string.
        assertEquals(trimmed, preview.findViewById<PlayerView>(R.id.player_view_exo).player!!.currentMediaItem!!.localConfiguration!!.uri.path)

        // Registers an 8 by 8 bitmap at time 0 for the trimmed file before publishing, so a frame
        // request for that file gets an image.
        ShadowMediaMetadataRetriever.addFrame(trimmed, 0L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        release.findViewById<EditText>(R.id.dynamics_release_content).setText("Cut clip")
        lastClickTime = 0L
        release.findViewById<View>(R.id.toolbar_right_tv).performClick()
        waitFor { release.isFinishing }
        // single() throws unless page 1 of Ann's own dynamics holds exactly this one post.
        val posted = runBlocking { ApiRepository().dynamicsMyList(1).data.single() }
        assertEquals(listOf("Cut clip", "3"), listOf(posted.content, posted.type.toString()))
    }

    @Test
    fun theClipScreenRefusesAShortSelectionAndReportsACutThatFails() {
        val release = screens.start(DynamicsVideoReleaseActivity::class.java)
        // The 3-second video gets the selection toast at once, with no waiting.
        val short = clip(release, video("short.mp4", 3_000))
        short.findViewById<View>(R.id.tv_clip).performClick()
        assertEquals("裁剪选择时间段不正确哟", ShadowToast.getTextOfLatestToast())

        val broken = clip(release, video("broken.mp4", 12_000, readable = false))
        broken.findViewById<View>(R.id.tv_clip).performClick()
        // The cut runs asynchronously, so the test waits until the earlier toast has been replaced
        // before it checks the failure text.
        waitFor { ShadowToast.getTextOfLatestToast() != "裁剪选择时间段不正确哟" }
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast())
        assertFalse(short.isFinishing || broken.isFinishing)
    }

    @Test
    fun draggingTheSelectionPausesTheClipAndLettingGoPlaysItFromTheNewStart() {
        val release = screens.start(DynamicsVideoReleaseActivity::class.java)
        val clip = clip(release, video("minute.mp4", 60_000))
        val strip = clip.findViewById<View>(R.id.clip_container)
        val player = clip.findViewById<PlayerView>(R.id.player_view_exo).player!!
        // Touch positions are fractions of the strip width: down at one quarter, then moved to one
        // half.
        val quarter = strip.width / 4f
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, quarter, 10f, 0))
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 2 * quarter, 10f, 0))
        assertFalse(player.playWhenReady)
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 2 * quarter, 10f, 0))
        assertTrue(player.playWhenReady)
        // A drag of a quarter of the strip width moves the start of the 60-second video to 15.0s,
        // so the strip spans the whole minute. The player seeks to 15000 ms.
        assertEquals("预览到15.0s", clip.findViewById<TextView>(R.id.tv_preview).text.toString())
        assertEquals(15_000L, player.currentPosition)
    }

    @Test
    fun thePickerRefusesAShortVideoAndAnEmptyTextIsNotPublished() {
        signIn("Ann")
        val release = screens.start(DynamicsVideoReleaseActivity::class.java)
        release.findViewById<View>(R.id.btn_add).performClick()
        // The add button starts an activity for result, and its intent is taken so that the picked
        // file can be returned against it.
        val pick = shadowOf(release).nextStartedActivityForResult
        // A 2-second file is returned as the pick, and fl_video must stay gone afterwards.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video("pick.mp4", 2_000))))
        waitFor { ShadowToast.getTextOfLatestToast() == "请选择至少5秒的视频" }
        assertEquals(View.GONE, release.findViewById<View>(R.id.fl_video).visibility)

        lastClickTime = 0L
        // With no text entered, the publish tap stops at the content check.
        release.findViewById<View>(R.id.toolbar_right_tv).performClick()
        assertEquals("请输入要发布的动态内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTextWithoutAVideoIsNotPublished() {
        signIn("Ann")
        val release = screens.start(DynamicsVideoReleaseActivity::class.java)
        release.findViewById<EditText>(R.id.dynamics_release_content).setText("No clip")
        lastClickTime = 0L
        // There is text but no video, so the video check refuses to publish and the screen stays
        // open.
        release.findViewById<View>(R.id.toolbar_right_tv).performClick()
        assertEquals("请选择要发布的视频", ShadowToast.getTextOfLatestToast())
        assertFalse(release.isFinishing)
    }

    @Test
    fun aPickedPictureOpensInTheGalleryThatSwipesToTheNext() {
        signIn("Ann")
        val release = screens.start(DynamicReleaseXActivity::class.java)
        pickTwoPictures(release)
        rows(release.findViewById(R.id.dynamics_release_photo)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gallery = opened(release, GallerySimpleActivity::class.java)
        val pager = gallery.findViewById<ViewPager>(R.id.gallery_viewPager)
        val counter = gallery.findViewById<TextView>(R.id.gallery_pager)
        // The pager index starts at 0 and the counter starts at 1, so page 0 of two reads 1/2.
        assertEquals(listOf("0", "1/2"), listOf(pager.currentItem.toString(), counter.text.toString()))
        pager.currentItem = 1
        assertEquals("2/2", counter.text.toString())
    }

    @Test
    fun aProfilePhotoOpensInTheGalleryAtItsPlace() {
        val bo = signIn("Bo")
        // Bo's profile gets two photo URLs through updateUserPhoto, and then Ann signs in to view
        // it.
        runBlocking { ApiRepository().updateUserPhoto(listOf("https://x/1.jpg", "https://x/2.jpg")) }
        signIn("Ann")
        val from = screens.start(androidx.fragment.app.FragmentActivity::class.java)
        PageNavigator.openPersonDetail(from, bo.toString())
        val profile = opened(from, PersonDetailXActivity::class.java)
        // The photo rows load from the server; two children mean that both photos are bound.
        waitFor { rows(profile.findViewById(R.id.rv_photo)).childCount == 2 }
        profile.findViewById<RecyclerView>(R.id.rv_photo).getChildAt(1).performClick()
        val gallery = opened(profile, GalleryActivityX::class.java)
        val pager = gallery.findViewById<ViewPager>(R.id.gallery_viewPager)
        // Tapping the second photo opens the gallery at index 1, which the counter shows as 2/2.
        assertEquals(listOf("1", "2/2"), listOf(pager.currentItem.toString(), gallery.findViewById<TextView>(R.id.gallery_pager).text.toString()))
        pager.currentItem = 0
        assertEquals("1/2", gallery.findViewById<TextView>(R.id.gallery_pager).text.toString())
    }
}
