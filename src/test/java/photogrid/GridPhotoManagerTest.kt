/*
 * Builds a GridPhotoManager on a plain FragmentActivity and gives it a video and a picture. It
 * opens each index in turn and reads the intent the activity started back from its Robolectric
 * shadow.
 */
package photogrid

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.obroria.likes.ui.activity.VideoPreviewActivity
import com.torlaren.libs.kit.gallery.GallerySimpleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picked-media grid: a tapped video plays, a tapped picture opens the gallery over the selection. */
@RunWith(RobolectricTestRunner::class)
class GridPhotoManagerTest {

    @Test
    fun tappingAVideoPlaysItAndAPictureOpensTheGallery() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        // The manager is built after create() but before start() and resume(), so it exists before
        // the activity is resumed.
        val manager = GridPhotoManager(activity)
        controller.start().resume()
        val video = LocalMedia().apply { path = "/v.mp4"; mimeType = "video/mp4" }
        val picture = LocalMedia().apply { path = "/p.jpg"; mimeType = "image/jpeg" }
        // The checks below rely on this order: index 0 is the video and index 1 is the picture.
        manager.updateSelection(9, listOf(video, picture))

        manager.openMedia(0)
        // nextStartedActivity takes the oldest intent not yet read, so each open is matched to its
        // own intent.
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, play.component!!.className)
        assertEquals("/v.mp4", play.getStringExtra("DATA"))

        manager.openMedia(1)
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(GallerySimpleActivity::class.java.name, gallery.component!!.className)
        // The gallery gets the paths of the whole selection, including the video, and the tapped
        // index 1 as its start position.
        assertEquals(listOf("/v.mp4", "/p.jpg"), gallery.getStringArrayListExtra(GallerySimpleActivity.dataListExtraKey))
        assertEquals(1, gallery.getIntExtra(GallerySimpleActivity.positionExtraKey, -1))
    }
}
