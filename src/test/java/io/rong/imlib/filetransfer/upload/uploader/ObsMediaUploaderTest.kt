/*
 * Asks ObsMediaUploader for a download address for an image message whose file does not exist, and
 * checks that the callback gets exactly one answer, an error carrying the PARAMETER_ERROR code,
 * rather than a URL or no answer at all.
 */
package io.rong.imlib.filetransfer.upload.uploader

import android.net.Uri
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.NativeObject
import io.rong.imlib.filetransfer.upload.FilePlatformInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A media file that can't be found ends the download address request with an error. */
@RunWith(RobolectricTestRunner::class)
class ObsMediaUploaderTest {
    @Test
    fun aMissingFileGetsAnErrorInsteadOfNoAnswer() {
        // The file URI points at a path that does not exist.
        val message = Message.obtain("7", Conversation.ConversationType.PRIVATE, ImageMessage.obtain(Uri.fromFile(File("/no/such/photo.jpg"))))
        val answers = ArrayList<String>()
        ObsMediaUploader(FilePlatformInfo(), NativeObject(), message).buildDownloadUrl("", object : BaseMediaUploader.IGetUrlResultCallback {
            override fun onSuccess(url: String) {
                answers.add(url)
            }

            override fun onError(code: Int) {
                answers.add("error $code")
            }
        })
        // The list holds exactly one entry, so onSuccess never ran and onError ran only once.
        assertEquals(listOf("error ${IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code}"), answers)
    }
}
