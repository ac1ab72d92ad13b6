package com.obroria.likes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.server.StandInServer
import stubs.server.keepStoredAccount
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the app under Robolectric from the manifest's launcher
 * intent (or from -Dlikes.screen=<activity class>), after putting the stored state of
 * -Dlikes.prefs=<json file> ({"prefs file": {"key": value}}) into SharedPreferences (a stored
 * account, share_data's LOGIN_ACCOUNT, is one the server stand-in had before). It follows the
 * screens the app starts (up to -Dlikes.hops, 5 by default), prints each one's visible texts and
 * saves a PNG of each under target/screens/. -Dlikes.tap=<text>,<text> taps the views showing those
 * texts, in order (a dialog's first); `#name` taps the view of that id (the one on screen first) and `hint=value` types value into
 * the field showing that hint, `{code}` standing for the SMS code the server sent to the last number
 * typed. The server stand-in runs meanwhile on 127.0.0.1, the
 * likes.server setting points the app at it and the IM stand-in takes its tokens. The host has a
 * front camera (giveFrontCamera), which delivers no frame. Surefire runs it only when asked by
 * -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private lateinit var server: StandInServer
    private var phone = ""

    @Test
    fun start() {
        server = StandInServer.start(0)
        System.setProperty("likes.server", server.baseUrl().removeSuffix("/api/"))
        config.joinIm(server)
        try {
            run()
        } finally {
            server.stop()
        }
    }

    private fun run() {
        val context: Context = RuntimeEnvironment.getApplication()
        giveFrontCamera()
        System.getProperty("likes.prefs")?.let { path ->
            val state = JSONObject(File(path).readText())
            for (file in state.keys()) {
                val values = state.getJSONObject(file)
                val editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                for (key in values.keys()) {
                    when (val v = values.get(key)) {
                        is Boolean -> editor.putBoolean(key, v)
                        is Int -> editor.putInt(key, v)
                        is Long -> editor.putLong(key, v)
                        else -> editor.putString(key, v.toString())
                    }
                }
                editor.commit()
            }
            state.optJSONObject("share_data")?.optString("LOGIN_ACCOUNT")?.takeIf { it.isNotEmpty() }?.let { server.keepStoredAccount(it) }
        }
        var intent: Intent? = System.getProperty("likes.screen")?.let { Intent(context, Class.forName(it)) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent == null) {
            println("[start] the manifest names no launcher activity")
            return
        }
        val hops = (System.getProperty("likes.hops") ?: "5").toInt()
        val taps = ArrayDeque(System.getProperty("likes.tap")?.split(",").orEmpty())
        var n = 0
        var screens = 0
        while (intent != null && screens++ < hops) {
            val cls = runCatching { Class.forName(intent.component!!.className).asSubclass(Activity::class.java) }.getOrElse {
                println("[start] ${intent.component!!.className} is not in the build (build/excluded.txt)")
                return
            }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(activity)
            show(n++, activity)
            // Taps the views with the texts of -Dlikes.tap, in order, until one opens another screen.
            while (shadowOf(activity).peekNextStartedActivity() == null && taps.isNotEmpty()) {
                val text = taps.removeFirst()
                val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
                if (text.contains("=")) {
                    type(root, text.substringBefore("="), text.substringAfter("="))
                    continue
                }
                val id = if (text.startsWith("#")) activity.resources.getIdentifier(text.substring(1), "id", activity.packageName) else 0
                val target = if (id != 0) find(root, text) { if (it.id == id) text else null } ?: root.findViewById(id) ?: activity.findViewById(id)
                    else find(root, text) ?: find(activity.window.decorView, text)
                println("[start] tap \"$text\"" + if (target == null) ": not on the screen" else "")
                ui.click.lastClickTime = 0L
                generateSequence(target) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                settle(activity)
                show(n++, activity)
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** Types value into the field showing hint; {code} is the SMS code the server sent to the last number typed. */
    private fun type(root: View, hint: String, value: String) {
        val field = find(root, hint) { (it as? EditText)?.hint?.toString() } as? EditText
        val text = if (value == "{code}") server.smsCode(phone) ?: "" else value
        if (text.matches(Regex("1\\d{10}"))) phone = text
        println("[start] type \"$text\" into \"$hint\"" + if (field == null) ": not on the screen" else "")
        field?.setText(text)
    }

    /** Runs the main looper until the screen starts another or 3 s pass (server answers come back on it). */
    private fun settle(activity: Activity) {
        val end = System.currentTimeMillis() + 3000
        do {
            ShadowLooper.idleMainLooper()
            if (shadowOf(activity).peekNextStartedActivity() != null) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun find(view: View, text: String, label: (View) -> String? = { (it as? TextView)?.text?.toString() }): View? = when {
        view.visibility != View.VISIBLE -> null
        label(view) == text -> view
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
            .filter { it.width == 0 || it.right > view.scrollX && it.left < view.scrollX + view.width } // not beside the screen, as a pager's other pages
            .firstNotNullOfOrNull { find(it, text, label) }
        else -> null
    }

    private fun show(n: Int, activity: Activity) {
        println("[start] screen $n: ${activity.javaClass.name}")
        save(activity.window.decorView, "$n-${activity.javaClass.simpleName}")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("[start] dialog on screen $n: ${dialog.javaClass.name}")
            save(dialog.window!!.decorView, "$n-dialog")
        }
    }

    private fun save(root: View, name: String) {
        texts(root).forEach { println("[start]   $it") }
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start]   saved ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Gives Robolectric's camera service one front camera, with the characteristics CameraX reads and
 * sizes that fit the host's small display. It opens, but no frame ever comes from it.
 */
fun giveFrontCamera() {
    val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
    val sizes = StreamConfigurationMapBuilder.newBuilder()
    for (size in listOf(Size(320, 240), Size(640, 480), Size(1280, 720)))
        for (format in listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21 /* JPEG as the camera service names it */)) sizes.addOutputSize(format, size)
    shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
    shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
    shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
    shadowOf(camera).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
    shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("1", camera)
}
