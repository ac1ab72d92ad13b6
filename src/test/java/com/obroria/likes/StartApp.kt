package com.obroria.likes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the app under Robolectric from the manifest's launcher
 * intent (or from -Dlikes.screen=<activity class>), after putting the stored state of
 * -Dlikes.prefs=<json file> ({"prefs file": {"key": value}}) into SharedPreferences. It follows the
 * screens the app starts (up to -Dlikes.hops, 5 by default), prints each one's visible texts and
 * saves a PNG of each under target/screens/. Surefire runs it only when asked by -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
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
        }
        var intent: Intent? = System.getProperty("likes.screen")?.let { Intent(context, Class.forName(it)) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent == null) {
            println("[start] the manifest names no launcher activity")
            return
        }
        val hops = (System.getProperty("likes.hops") ?: "5").toInt()
        var n = 0
        while (intent != null && n < hops) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            ShadowLooper.idleMainLooper()
            show(n++, activity)
            intent = shadowOf(activity).nextStartedActivity
        }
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
