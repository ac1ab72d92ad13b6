/*
 * Exercises the profile editor and the screens it opens against a local test server. Each test
 * signs in a new name, acts on the editor, and confirms the saved value through ApiRepository
 * reads, the editor's views or a freshly opened own profile. The top-level helpers are shared with
 * other tests. picture writes a random 400x400 PNG, pickPicture answers the last for-result
 * request with one, and cropPicked finds the UCrop request and writes a picture to its output path
 * before answering. pickPicture has to run before cropPicked, since the crop request only follows
 * a handled pick. Screens.ownProfile opens MyPersonDetailXActivity with the user id from
 * AccountBean's cached account.
 */
package com.obroria.likes.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.blur.PhotoChooseDialog
import app.common2.DemandFilterOptions
import app.launch.launchActivity
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.torlaren.commonlib.state.ViewState
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.http.manager.ApiRepository
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import stubs.server.passVideoCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import kotlin.random.Random

/** A photo of 400x400 noisy pixels, big enough for the avatar's size check. */
fun picture(dir: File) = File(dir, "pic${System.nanoTime()}.png").apply {
    // The alpha byte is forced to 0xff so every pixel is opaque, and random colours keep the
    // lossless PNG from compressing small.
    val pixels = IntArray(400 * 400) { Random.nextInt() or (0xff shl 24) }
    // PNG is lossless, so the quality of 100 has no effect; use closes the stream once the bitmap
    // is written.
    outputStream().use { Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Answers the photo picker that [activity] opened last with a new picture. */
fun pickPicture(activity: Activity) {
    // The same Intent is passed back to receiveResult, which matches it against the stored request
    // to find the request code the screen is waiting on.
    val pick = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(activity.cacheDir))))
}

/** Answers the crop screen that [activity] opened for a picked photo with a cropped picture, as UCrop does. */
fun cropPicked(activity: Activity) {
    var crop: Intent? = null
    // Pending requests are drained until the UCrop one appears, and any requests queued before it
    // are discarded; this repeats inside waitFor because the crop screen can be launched only
    // after the pick has been handled.
    waitFor {
        crop = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
            .firstOrNull { it.component?.className == UCropActivity::class.java.name }
        crop != null
    }
    // The result Intent is empty, so the screen can only find the cropped image at the output URI
    // it chose itself; overwrite covers a file already there.
    picture(activity.cacheDir).copyTo(File(crop!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!), overwrite = true)
    shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent())
}

/** Opens the signed-in user's own profile as the Mine tab does. */
fun Screens.ownProfile(): MyPersonDetailXActivity {
    val host = start(FragmentActivity::class.java)
    // A bare FragmentActivity is the host so that the start is recorded on it; the id goes in as a
    // string.
    host.launchActivity(MyPersonDetailXActivity::class.java) { putExtra("id", AccountBean.getInstance().user_id.toString()) }
    return next(host)
}

/**
 * Against the server stand-in: the profile editor opened from one's
 * own profile, and the screens it opens, save what is picked there, and the own profile shows it;
 * its error log is uploaded too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class EditProfileTest {
    @get:Rule
    val server = StandInServerRule()

    @get:Rule
    val screens = Screens()

    /** Signs in [name] and opens the editor from the own profile's edit button, once it has loaded. */
    private fun editor(name: String): EditActivity {
        signIn(name)
        val profile = screens.ownProfile()
        tap(profile.findViewById(R.id.edit_btn))
        val editor = next<EditActivity>(profile)
        // Waiting for the name means the editor has loaded the server's data before a test taps
        // items or compares against it.
        waitFor { editor.findViewById<TextView>(R.id.tv_name).text.toString() == name }
        return editor
    }

    @Test
    fun pickedProfessionAndEditedNameAreSavedAndShownOnTheOwnProfile() {
        val editor = editor("Fay")
        tap(editor.findViewById(R.id.ll_profession))
        // The dialog's second item must correspond to paymentOptions[1], since the saved
        // profession is compared with that option's string.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val profession = DemandFilterOptions.paymentOptions[1].toString()
        waitFor { runBlocking { ApiRepository().getEditInfo().data.profession } == profession }

        tap(editor.findViewById(R.id.ll_name))
        val request = shadowOf(editor).nextStartedActivityForResult
        // Robolectric does not run a started activity by itself, so the name editor is built from
        // the captured request and its result is fed back by hand.
        val name = Robolectric.buildActivity(EditContentActivity::class.java, request.intent).setup().get()
        name.findViewById<EditText>(R.id.edit_content).setText("Fae")
        tap(name.findViewById(R.id.toolbar_right_tv))
        waitFor { name.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        // Asserted with no wait, so the editor must apply the returned text synchronously when it
        // handles the result.
        assertEquals("Fae", editor.findViewById<TextView>(R.id.tv_name).text.toString())

        // A new profile instance shows that the name was persisted, not just displayed in the
        // editor.
        val again = screens.ownProfile()
        waitFor { again.findViewById<TextView>(R.id.nick_name_tv).text.toString() == "Fae" }
    }

    @Test
    fun aPickedAndCroppedAvatarIsUploadedAndKept() {
        val editor = editor("Gus")
        tap(editor.findViewById(R.id.ll_avatar))
        // Picks the second entry of the choice dialog, then answers the pick and the crop in that
        // order.
        pickInCommonDialog(editor, 1)
        pickPicture(editor)
        cropPicked(editor)
        // Only the stored path's prefix is predictable, so containment is checked rather than
        // equality.
        waitFor { runBlocking { ApiRepository().getEditInfo().data.avatar }.contains("avatar/") }
    }

    @Test
    fun theErrorLogIsUploadedAndTheLoadingEnds() {
        val editor = editor("Lou")
        // ViewModelProvider scoped to the editor returns the BucketViewModel the editor already
        // holds, so the test sees the screen's own state.
        val bucket = ViewModelProvider(editor)[BucketViewModel::class.java]
        bucket.submitFile(File(editor.cacheDir, "error.log").apply { writeText("log") }.path)
        waitFor { bucket.mediaLive.value?.url?.contains("position/") == true }
        // Checked without waiting, so by the time the URL is set the loading state must already
        // have been dismissed.
        assertTrue(bucket.viewState.value is ViewState.LoadingDismiss)
    }

    @Test
    fun chosenActiveCitiesAreSavedAndTheEditorShowsThem() {
        val editor = editor("Hal")
        tap(editor.findViewById(R.id.ll_active_city))
        val cities = next<ActiveCityActivity>(editor)
        // Taps the third province row and then its first two cities, and the selected list must
        // hold exactly those two.
        tap(rows(cities.findViewById(R.id.rv_province)).getChildAt(2))
        (0..1).forEach { tap(rows(cities.findViewById(R.id.rv_city)).getChildAt(it)) }
        assertEquals(2, rows(cities.findViewById(R.id.rv_select_city)).childCount)
        tap(cities.findViewById(R.id.dialog_sure))
        waitFor { cities.isFinishing }
        val names = runBlocking { ApiRepository().getEditInfo().data.resident_city }
        assertEquals(2, names.size)
        // Each name is followed by a space, so ["A","B"] shows as "A B ".
        waitFor { editor.findViewById<TextView>(R.id.tv_active_city).text.toString() == names.joinToString("") { "$it " } }
    }

    @Test
    fun aPhotoIsAddedToTheAlbumAndDeletedFromTheGallery() {
        val editor = editor("Ivy")
        tap(editor.findViewById(R.id.ll_photos))
        val album = next<EditPhotoActivity>(editor)
        // A lambda, so each check reads the list's current children after it is rebuilt.
        val photos = { rows(album.findViewById<RecyclerView>(R.id.rv_photo)) }
        // The album has one row while the server lists no photos, and two rows once the server
        // lists one, so one row is not a photo.
        waitFor { photos().childCount == 1 }
        tap(photos().getChildAt(0))
        // newInstance must hand back the dialog already shown, since its view is what gets read
        // and tapped.
        waitFor { PhotoChooseDialog.newInstance().view != null }
        tap(PhotoChooseDialog.newInstance().requireView().findViewById(R.id.tip_photo_choose))
        pickInCommonDialog(album, 0)
        pickPicture(album)
        waitFor { photos().childCount == 2 }
        assertEquals(1, runBlocking { ApiRepository().getPhotoList().data.photo_list.size })
        val preview = editor.findViewById<ImageView>(R.id.img_photo1)
        // Passes once the first preview slot no longer shows the add-photo drawable, whether it is
        // empty or holds a loaded image.
        waitFor { preview.drawable.let { it == null || shadowOf(it).createdFromResId != R.drawable.edit_add_photo } }

        tap(photos().getChildAt(1))
        // Tapping the photo row opens the gallery with delete, and its delete must shrink the
        // album and the server's list together.
        val gallery = next<com.torlaren.libs.kit.gallery.GalleryWithDeleteActivity>(album)
        tap(gallery.findViewById(R.id.gallery_delete))
        waitFor { photos().childCount == 1 }
        assertEquals(0, runBlocking { ApiRepository().getPhotoList().data.photo_list.size })
    }

    @Test
    fun aPickedVideoIsPublishedAsTheCoverAndTheOwnProfileShowsIt() {
        val me = signIn("Uma")
        // The account is made female and passes the video check on the server, then recached
        // before the profile opens, so that the profile shows the video entry this test needs.
        runBlocking { ApiRepository().updateUserSex("2") }
        server.server.passVideoCheck(me)
        AccountBean.writeToCache(runBlocking { ApiRepository().getUserInfo().data })
        val profile = screens.ownProfile()
        waitFor { profile.findViewById<View>(R.id.video_layout).visibility == View.VISIBLE }
        tap(profile.findViewById(R.id.video_layout))
        val publish = next<CoverPublishActivity>(profile)
        tap(publish.findViewById(R.id.btn_publish))
        val covers = next<CoverVideoActivity>(publish)
        val list = { rows(covers.findViewById(R.id.rv_list)) }
        waitFor { list().childCount == 1 }
        tap(list().getChildAt(0))
        // Any non-empty bytes serve as the clip; only the file's presence and extension matter to
        // the assertions below.
        val clip = File(covers.cacheDir, "cover.mp4").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        waitFor { covers.supportFragmentManager.fragments.isNotEmpty() } // the picker opens once its host fragment is added
        val pick = shadowOf(covers).nextStartedActivityForResult
        shadowOf(covers).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        waitFor { list().childCount == 2 }
        val shown = runBlocking { ApiRepository().getShowVideo("", me.toString()).data }
        // Both facts go into one list so a single assertion reports them together: the shown video
        // ends in .mp4 and exactly one image is listed.
        assertEquals(listOf(true, 1), listOf(shown.show_video_url.endsWith(".mp4"), shown.show_image_url.size))

        val again = screens.ownProfile()
        waitFor { again.findViewById<View>(R.id.img_cover).visibility == View.VISIBLE }
    }

    @Test
    fun aRefreshedPositionStaysShownWhenTheEditorOpensAgain() {
        val editor = editor("Jo")
        shadowOf(editor.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The system property supplies the location fix, and its last two fields are the texts the
        // editor shows; it is cleared in finally so no later test gets the fix.
        System.setProperty("location.fix", "31.23,121.47,上海,南京路")
        try {
            tap(editor.findViewById(R.id.btn_refresh))
            // Right after a refresh the address shows only its first place field.
            waitFor { editor.findViewById<TextView>(R.id.tv_address).text.toString() == "上海" }
        } finally {
            System.clearProperty("location.fix")
        }
        // Started directly rather than from the profile, so the address can only come from what
        // the refresh stored, and it must now show both fields joined by a space.
        val again = screens.start(EditActivity::class.java)
        waitFor { again.findViewById<TextView>(R.id.tv_address).text.toString() == "上海 南京路" }
    }
}
