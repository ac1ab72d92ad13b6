/*
 * The gallery's small types: a thumbnail entry, the pager's listener, and the resolvers that tell
 * animated images from still ones and local files from remote addresses.
 */
package media

/** One thumbnail of the gallery strip; isSelected marks the page shown. */
class GalleryItem(val path: String, var isSelected: Boolean = false)

/** Hears a gallery page's scroll crossing its threshold and the tap that closes it. */
interface GalleryListener {
    fun onScrollThreshold(isOverThreshold: Boolean)
    fun onFinish()
}

sealed class ImageType {
    object Animated : ImageType()
    object Still : ImageType()
}

object ImageTypeResolver {
    /** A path ending in .gif (any case) is animated. */
    fun resolve(path: String): ImageType =
        if (path.substringBefore('?').endsWith(".gif", true)) ImageType.Animated else ImageType.Still
}

sealed class MediaSource {
    object Local : MediaSource()
    object Remote : MediaSource()
}

object MediaPath {
    /** http and https addresses are remote; anything else is a local path or uri. */
    fun resolve(path: String): MediaSource =
        if (path.startsWith("http://", true) || path.startsWith("https://", true)) MediaSource.Remote else MediaSource.Local
}
