/*
 * Checks how the view model launch extension routes responses from LocalServer.
 * RecordingApplication overrides handleSpecial to keep every response it is given, and the test
 * class runs with it as the application. waitFor polls the main looper until a condition holds and
 * is used after each of three requests. Flag 100 fills the liveData, flag 42 reaches
 * handleSpecial, and flag 999 shows its flagString as a toast without calling onSuccess or
 * handleSpecial.
 */
package com.torlaren.maskproject.ex

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseResponse
import com.torlaren.maskproject.base.BaseXApplication
import com.torlaren.maskproject.http.manager.ApiRepository
import config.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class RecordingApplication : BaseXApplication() {
    /**
     * Holds every response handed to handleSpecial, in arrival order. Nothing clears it, so its
     * size counts special responses over the whole test.
     */
    val special = mutableListOf<BaseResponse<*>>()

    override fun <T> handleSpecial(response: BaseResponse<T>, activity: FragmentActivity) {
        special += response
    }
}

/** Runs the main looper until done, for requests that answer on OkHttp's threads. */
fun waitFor(done: () -> Boolean) {
    // The deadline is checked before each wait, so a condition that never holds fails with "timed
    // out" after about 10 seconds instead of hanging.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * A view model's request hands flag 100 to its liveData, any other flag to
 * BaseXApplication.handleSpecial of the watching screen, and a failed request to the error path,
 * a toast of the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class ViewModelExTest {

    @Test
    fun flagsReachTheirPaths() = LocalServer().use { server ->
        val app = RuntimeEnvironment.getApplication() as RecordingApplication
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = object : ViewModel() {}
        // Called before any launch, so responses from the launches below can reach this activity's
        // application.
        viewModel.handlerResponse(activity)
        val account = MutableLiveData<AccountBean>()

        // user_id and nick_name in data map onto AccountBean; only nick_name is checked.
        server.answer = """{"flag":100,"flagString":"ok","data":{"user_id":9,"nick_name":"Lin"}}"""
        viewModel.launch({ ApiRepository().getUserInfo() }, liveData = account)
        waitFor { account.value != null }
        assertEquals("Lin", account.value!!.nick_name)

        server.answer = """{"flag":42,"flagString":"vip only","data":null}"""
        var succeeded = false
        viewModel.launch({ ApiRepository().getUserInfo() }, onSuccess = { succeeded = true })
        waitFor { app.special.isNotEmpty() }
        assertEquals(42, app.special.single().flag)
        assertEquals("vip only", app.special.single().flagString)

        // The flag 42 launch above also used onSuccess, so succeeded stays false only if neither
        // launch called it.
        server.answer = """{"flag":999,"flagString":"refused","data":null}"""
        viewModel.launch({ ApiRepository().getUserInfo() }, onSuccess = { succeeded = true })
        waitFor { ShadowToast.getTextOfLatestToast() == "refused" }
        // special still holding one entry shows that the 999 response went to the toast path, not
        // to handleSpecial.
        assertTrue(!succeeded && app.special.size == 1)
    }
}
