package com.obroria.likes.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Looper
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import app.blur.CommonTipDialog
import com.common.lib.ui.BaseDialog
import com.obroria.likes.giveFrontCamera
import com.obroria.likes.R
import com.obroria.likes.model.AuthTemporaryBean
import com.obroria.likes.ui.dialog.IdentityCertificationDialog
import com.obroria.likes.util.camera.CameraXActivity2
import com.obroria.likes.util.camera.PreviewImageActivity
import com.obroria.likes.util.camera.PreviewVideoActivity
import com.torlaren.maskproject.ex.RecordingApplication
import com.youth.banner.Banner
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.time.Duration

/**
 * Identity verification against the server stand-in: a man without the video check opens it from
 * his profile, watches the demo video, is asked for an avatar, then for a photo or recording,
 * sends a recording and finds it in review; a new woman picks and crops an avatar, sends a photo
 * and goes on to the audit; the check's recording screen opens on the host's camera, which gives
 * no frame, and its recording ends on the screen's error path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class, shadows = [FileImageDecoder::class])
class IdentificationScreensTest {
    @get:Rule
    val server = StandInServerRule()

    @get:Rule
    val screens = Screens()

    private fun ownProfile() = screens.ownProfile().also { profile ->
        waitFor { profile.findViewById<TextView>(R.id.nick_name_tv).text.toString() == "Max" }
    }

    @Test
    fun aManOpensTheCheckFromHisProfileSendsARecordingAndFindsItInReview() {
        signIn("Max")
        val profile = ownProfile()
        val check = openCheck(profile, "去认证")
        val button = check.findViewById<TextView>(R.id.btn_indentity_finish)

        tap(check.findViewById(R.id.junk_video))
        val demo = next<IdentificationVideoPreviewActivity>(check)
        tap(demo.findViewById(R.id.btn_back))
        assertTrue(demo.isFinishing)

        tap(button)
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast())
        pickAndCropAvatar(check)
        tap(button)
        waitFor { ShadowToast.getTextOfLatestToast() == "请上传认证图片或视频" }

        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048)) }
        val preview = screens.start(PreviewVideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreviewVideoActivity::class.java).putExtra("previewvideo", clip.path))
        tap(preview.findViewById(R.id.btn_finish))
        tap(button)
        waitFor { check.isFinishing }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())

        val again = openCheck(profile, "审核中,请耐心等待")
        tap(again.findViewById(R.id.btn_indentity_finish))
        val audit = next<AuditProcessActivity>(again)
        waitFor { audit.findViewById<TextView>(R.id.tv_auth_time).text.toString() == "审核中,请耐心等待" }
    }

    /** Opens the man's check from the profile's video entry, as J1 does, once it shows [state]. */
    private fun openCheck(profile: MyPersonDetailXActivity, state: String): IdentificationManActivity {
        tap(profile.findViewById(R.id.video_layout))
        waitFor { profile.supportFragmentManager.fragments.any { it is IdentityCertificationDialog && it.view != null } }
        tap(profile.supportFragmentManager.fragments.last { it is IdentityCertificationDialog }.requireView().findViewById(R.id.btn_auth))
        return next<IdentificationManActivity>(profile).also { check ->
            waitFor { check.findViewById<TextView>(R.id.btn_indentity_finish).text.toString() == state }
        }
    }

    /** Picks a photo in the album and hands the crop screen its output, as for an avatar. */
    private fun pickAndCropAvatar(check: androidx.fragment.app.FragmentActivity) {
        AuthTemporaryBean.getInstance().avarUrl = ""
        tap(check.findViewById(R.id.photo_rootview))
        pickInCommonDialog(check, 0)
        pickPicture(check)
        cropPicked(check)
        waitFor { AuthTemporaryBean.getInstance().avarUrl.isNotEmpty() }
    }

    @Test
    fun theChecksRecordingScreenWhoseCameraGivesNoFrameEndsTheRecordingOnItsErrorPath() {
        giveFrontCamera()
        signIn("Wen")
        val host = screens.start(androidx.fragment.app.FragmentActivity::class.java)
        IdentificationActivity.start(host)
        val check = next<IdentificationActivity>(host)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        tap(check.findViewById(R.id.video_root))
        shadowOf(Looper.getMainLooper()).idle()
        tap((check.supportFragmentManager.findFragmentByTag("IdentityCertificationTipDialog") as DialogFragment).requireView().findViewById(R.id.btn_auth))
        val camera = screens.start(CameraXActivity2::class.java, shadowOf(check).nextStartedActivity)
        val record = camera.findViewById<TextView>(R.id.btn_record)
        // The screen binds the camera once CameraX has started.
        val cameraX = ProcessCameraProvider.getInstance(camera)
        waitFor { cameraX.isDone }
        shadowOf(Looper.getMainLooper()).idle()
        tap(record)
        // The five-second countdown shows, then the recording that got no frame ends on its error path.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); record.text.toString() == "开始录制" && record.isClickable }
        assertNull(shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun aNewWomanSendsAPhotoAndGoesOnToTheAuditAndLeavingAsksFirst() {
        signIn("Wen")
        runBlocking { ApiRepository().updateUserSex("2") }
        val host = screens.start(androidx.fragment.app.FragmentActivity::class.java)
        IdentificationActivity.start(host)
        val check = next<IdentificationActivity>(host)
        val button = check.findViewById<TextView>(R.id.btn_indentity_finish)
        waitFor { button.text.toString() == "去认证" }
        tap(check.findViewById(R.id.btn_back))
        waitFor { CommonTipDialog.getInstance().isAdded }
        CommonTipDialog.getInstance().dismiss()

        pickAndCropAvatar(check)
        val photo = picture(RuntimeEnvironment.getApplication().cacheDir)
        val preview = screens.start(PreviewImageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity::class.java).putExtra("previewpath", photo.path))
        tap(preview.findViewById(R.id.btn_finish))
        tap(button)
        waitFor { shadowOf(check).peekNextStartedActivity()?.component?.className == AuditProcessActivity::class.java.name }
        assertEquals(1, runBlocking { ApiRepository().authenticationInfoG2().data.auth_state })
    }
    /**
     * Both checks' capture areas show their tip banner (a ViewPager2, whose pages must fill it) and
     * its confirm opens the camera screen once the camera may be used.
     */
    @Test
    fun eachChecksCaptureAreaShowsTheTipsAndOpensTheCamera() {
        signIn("Wen")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val host = screens.start(androidx.fragment.app.FragmentActivity::class.java)
        IdentificationActivity.start(host)
        IdentificationManActivity.start(host)
        for (check in listOf(next<IdentificationActivity>(host), next<IdentificationManActivity>(host))) {
            tap(check.findViewById(R.id.video_root))
            shadowOf(Looper.getMainLooper()).idle()
            val tips = check.supportFragmentManager.fragments.single { it is BaseDialog }.requireView()
            assertEquals(5, tips.findViewById<Banner<*, *>>(R.id.banner).realCount)
            tap(tips.findViewById(R.id.btn_auth))
            assertEquals(CameraXActivity2::class.java.name, shadowOf(check).nextStartedActivity.component!!.className)
        }
    }
}

/**
 * The screens preview a picked file through ImageView.setImageURI, which on SDK 31+ decodes it from
 * a file descriptor; Robolectric's legacy graphics shadows that native call only up to SDK 30, so
 * the picture is read as a stream here.
 */
@Implements(ImageDecoder::class, isInAndroidSdk = false)
class FileImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 31)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ImageDecoder_nCreateInputStream(FileInputStream(fd), ByteArray(0), source)
    }
}
