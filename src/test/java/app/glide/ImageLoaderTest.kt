/*
 * Loads a real PNG over HTTP into an ImageView and checks the rounded result pixel by pixel. A
 * 200×200 solid red image is served from a local HttpServer on a free port. It is loaded with a
 * corner size of 20 into a view laid out at the same size, and the main looper is pumped until a
 * drawable arrives. Native graphics mode makes the bitmap pixels, PNG compression and corner
 * clipping real.
 */
package app.glide

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Image loading job: a picture served on 127.0.0.1 lands in its view with the corners the caller asks for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoaderTest {

    @Test
    fun roundedLoadFromLocalServerClearsTheCorners() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, which the URL below reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/red.png") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val view = ImageView(activity)
            // The view gets a real 200×200 layout, so the loader has a size to work with.
            activity.setContentView(FrameLayout(activity).apply { addView(view, ViewGroup.LayoutParams(200, 200)) })

            ImageLoader.loadRounded("http://127.0.0.1:${server.address.port}/red.png", view, 20)

            // The loading does not finish on the calling thread, so the loop idles the main looper
            // every 20 ms until the drawable is set or 10 seconds have passed.
            val deadline = System.currentTimeMillis() + 10_000
            while (view.drawable == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val bitmap = (view.drawable as? BitmapDrawable)?.bitmap
            assertNotNull("the picture was not loaded", bitmap)
            // The centre pixel stays red, while a transparent top-left pixel shows that the corner
            // was clipped.
            assertEquals(Color.RED, bitmap!!.getPixel(bitmap.width / 2, bitmap.height / 2))
            assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)))
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            server.stop(0)
        }
    }
}
