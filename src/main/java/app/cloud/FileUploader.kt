/*
 * Entry points for sending local files to the bucket. Each call makes a new client through
 * CosClientProvider, derives an object key from a MediaType with ObjectKeyBuilder (or takes the
 * caller's key), and hands both to upload2. Results come back only through the callback, with the
 * optional argument echoed back so a caller uploading several files can tell which one finished.
 */
package app.cloud

import android.content.Context

object FileUploader {

    /**
     * A null filePath still yields a key, without image dimensions, but upload2 then logs and
     * returns without calling the callback.
     */
    fun uploadAuthImage(context: Context, filePath: String?, callback: PartCallback?, argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.AuthImage(), filePath)
        client.upload2(filePath, objectKey, callback, null, argument)
    }

    fun uploadAvatar(context: Context, filePath: String?, callback: PartCallback?) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.Avatar(), filePath)
        client.upload2(filePath, objectKey, callback, null, null)
    }

    /**
     * Uses objectKey verbatim, so the caller decides directory, name and extension; a null or
     * empty key makes upload2 return without any callback.
     */
    fun uploadToPath(context: Context, localPath: String?, objectKey: String?, callback: PartCallback?) {
        val client = CosClientProvider.createBucketManager(context)
        client.upload2(localPath, objectKey, callback, null, null)
    }

    /**
     * Same as uploadToPath but forwards argument, which comes back in onPartFinish or onPartStart
     * to identify this file among several.
     */
    fun uploadToPathWithIndex(context: Context, localPath: String?,
                              objectKey: String?, callback: PartCallback?,
                              argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        client.upload2(localPath, objectKey, callback, null, argument)
    }

    fun uploadDynamicImage(context: Context, filePath: String?, callback: PartCallback?, argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.Dynamic(), filePath)
        client.upload2(filePath, objectKey, callback, null, argument)
    }

    /**
     * The .mp4 extension skips the dimension probe, so this key has no width-by-height part.
     */
    fun uploadDynamicVideo(context: Context, filePath: String?, callback: PartCallback?, argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.DynamicVideo(), filePath)
        client.upload2(filePath, objectKey, callback, null, argument)
    }

    fun uploadAuthVideo(context: Context, filePath: String?, callback: PartCallback?) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.AuthVideo(), filePath)
        client.upload2(filePath, objectKey, callback, null, null)
    }

    fun uploadPosition(context: Context, filePath: String?, callback: PartCallback?) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.Position(), filePath)
        client.upload2(filePath, objectKey, callback, null, null)
    }

    fun uploadPhoto(context: Context, filePath: String?, callback: PartCallback?, argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.Photo(), filePath)
        client.upload2(filePath, objectKey, callback, null, argument)
    }

    /**
     * Builds its key from MediaType.AuthImage exactly as uploadAuthImage does, so both land in the
     * auth directory with the same name pattern.
     */
    fun uploadAuthImageCopy(context: Context, filePath: String?, callback: PartCallback?, argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.AuthImage(), filePath)
        client.upload2(filePath, objectKey, callback, null, argument)
    }

    fun uploadReport(context: Context, filePath: String?, callback: PartCallback?, argument: Int? = null) {
        val client = CosClientProvider.createBucketManager(context)
        val objectKey = ObjectKeyBuilder.buildObjectKey(MediaType.Report(), filePath)
        client.upload2(filePath, objectKey, callback, null, argument)
    }
}
