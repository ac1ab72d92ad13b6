package app.common

import java.util.Calendar

object TimeUtils {

    /**
     * Short label for a message time given in milliseconds: the time of day for today, month and
     * day for this year, the full date before that; empty when the text is not a number.
     */
    @JvmStatic
    fun formatTime(timeMillis: String): String {
        val time = timeMillis.toLongOrNull() ?: return ""
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val pattern = when {
            sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
            sameYear -> "MM-dd"
            else -> "yyyy-MM-dd"
        }
        return DateUtils.format(time, pattern)
    }
}
