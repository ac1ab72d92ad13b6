/*
 * Plain value holder for one video's title, path, duration and size.
 */
package app.media2

class VideoInfo(
    val title: String,
    val path: String,
    val duration: Int,
    val size: Long
)
