/*
 * Replaces the stock image plugin with one that opens the system picker and sends one chosen
 * image. onClick stores the conversation's target id in pendingTargetId and starts the picker
 * through RongExtension. onActivityResult reads and clears that id, resolves the returned Uri to a
 * local file and passes it to ImManager.sendImageMessage. When the shared mLimit flag is set,
 * picking is blocked and an empty string is posted to a LiveData instead.
 */
package com.obroria.likes.util.im

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import androidx.fragment.app.Fragment

import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.App

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin

import java.io.File

import app.mediapicker.LocalMediaConverter

class MyImagePlugin : ImagePlugin() {
    private var pendingTargetId: String? = null

    override fun onClick(currentFragment: Fragment?, rongExtension: RongExtension?,position: Int) {
        // mLimit lives in the companion, so one flag governs every instance.
        if (mLimit){
            ImGlobalViewModel.imConversationLimitUnReadLiveData.postValue("")
            return
        }
        if (rongExtension == null) {
            return
        }
        pendingTargetId = rongExtension.targetId
        // On API 33 and above this uses the photo picker action; older versions use the document
        // opener limited to openable image content.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type= "image/*"
            }

        }
        rongExtension.startActivityForPluginResult(
            intent,
            PICK_IMAGE_REQUEST_CODE,
            this@MyImagePlugin
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val targetId = pendingTargetId
            // The id is cleared before validation so a later pick can never reuse it.
            pendingTargetId = null
            val uri = data?.data
            if (targetId.isNullOrBlank() || uri == null) {
                return
            }
            // Any failure, including a path that is null or points to no existing file, is only
            // logged and nothing is sent.
            runCatching {
                val imagePath = LocalMediaConverter.resolveFile(App.getApp(), uri).path
                val path = imagePath?.takeIf { File(it).exists() }
                    ?: error("图片路径异常")
                ImManager.sendImageMessage(targetId, Uri.fromFile(File(path)))
            }.onFailure { exception ->
                Log.e(TAG, "send image failed", exception)
            }
        } else {
            // A cancelled pick or a different request code also drops the pending id.
            pendingTargetId = null
        }
    }

    companion object {
        private const val TAG = "MyImagePlugin"
        private const val PICK_IMAGE_REQUEST_CODE = 82

        var mLimit = false
    }
}
