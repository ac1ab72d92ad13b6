/*
 * The app's unread state on the launcher: the notifications carry the icon's badge, so a count of
 * 0 (a logout) clears them.
 */
package app.component

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object AppComponent {
    fun resetState(context: Context, count: Int) {
        if (count == 0) NotificationManagerCompat.from(context).cancelAll()
    }
}
