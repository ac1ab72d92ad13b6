/*
 * Global player settings: mode is the only mutable value, so every reader sees whichever value was
 * last assigned.
 */
package app.common2

class PlayerConfig {
    companion object {
        var mode = 1

        const val videoPath = "/storage/emulated/0/DCIM/Camera/process.mp4"
        const val maxDurationSeconds = 30 // 最大时长30秒


        val enabled = true
        val intervalMs = 1000
        val maxRetries = 10
        val timeoutMs = 5000
        val reconnectDelayMs = 30000L
    }
}
