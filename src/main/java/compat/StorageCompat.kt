/*
 * Whether a picked media path has to be resolved to a file path first: from Android 10 on, pickers
 * hand over content URIs rather than file paths.
 */
package compat

import android.os.Build

object StorageCompat {
    fun shouldResolvePath(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
