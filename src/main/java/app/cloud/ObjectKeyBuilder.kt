/*
 * Builds object keys of the form directory/account_timestampRandom[-WxH].ext from the stored
 * account id, the current time and a random number.
 */
package app.cloud

import android.graphics.BitmapFactory
import app.common.DateUtils
import app.common.RandomUtils
import com.torlaren.maskproject.helper.SharedPreHelper

 object ObjectKeyBuilder{
    fun buildObjectKey(type: MediaType, filePath: String? = null): String {
        val accountId = SharedPreHelper.getAccountId()
        val currentTime = System.currentTimeMillis()
        val timestamp = DateUtils.format(currentTime, "yyyyMMddHHmmss")
        val random = RandomUtils.nextInt(1000, 9999)

        val fileName = if (type.extension == ".jpg" && filePath != null) {
            val options = BitmapFactory.Options()
            // Reads only the image header, so dimensions are known without loading pixels into
            // memory.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            val width = options.outWidth
            val height = options.outHeight
            // For example, an 800x600 photo gives photo/<account>_<time><random>-800x600.jpg; a
            // file that cannot be decoded gives -1x-1.
            val baseName = "${accountId}_${timestamp}$random-${width}x${height}"
            baseName + type.extension
        } else {
            val baseName = "${accountId}_${timestamp}$random"
            baseName + type.extension
        }

        return "${type.directory}/$fileName"
    }
}
