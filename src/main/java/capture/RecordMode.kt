/*
 * What the camera screen captures: a photo or a short video.
 */
package capture

enum class RecordMode { IMAGE, VIDEO }
