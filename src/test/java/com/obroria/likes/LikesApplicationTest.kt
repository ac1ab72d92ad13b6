package com.obroria.likes

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.ui.activity.GoldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job A12: a server answer with a special flag reaches the manifest's LikesApplication, which acts on it. */
@RunWith(RobolectricTestRunner::class)
class LikesApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as LikesApplication
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun specialFlagsShowTheirDialogToastOrScreen() {
        app.handleSpecial(BaseResponse(40002, "", BannedStatusBean().apply { type = "聊天"; tip = "违规"; second = 60 }), activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BannedTimerDialog"))

        app.handleSpecial(BaseResponse(43, "今日次数已用完", null), activity)
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast())

        app.handleSpecial(BaseResponse(66, "金币不足", null), activity)
        assertEquals(GoldActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
