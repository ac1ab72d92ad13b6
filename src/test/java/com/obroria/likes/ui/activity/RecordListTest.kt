/*
 * Drives RecordListActivity through the Screens rule, with StandInServerRule answering the
 * requests. Each test signs in two users in turn. While signed in as one user, it calls
 * getPersionDeatil for the other. It then opens the list with a "type" extra and works on the
 * single row the list must show. In the footprint case, the row must start PersonDetailXActivity
 * for Bob, and its like must reach the server's care list. In the visitor case, Ann signs in again
 * before the list opens, and the tap must start no activity and add exactly one CommonTipDialog.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.blur.CommonTipDialog
import com.obroria.likes.R
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The record list's rows: a record row opens that user's page and its like button likes them; a locked list offers VIP instead. */
@RunWith(RobolectricTestRunner::class)
class RecordListTest {
    @get:Rule
    val server = StandInServerRule()

    @get:Rule
    val screens = Screens()

    /**
     * The list reads its mode from the "type" extra, so the Intent is built by hand; the two tests
     * pass RECORD_LOOK and RECORD_VISTOR.
     */
    private fun list(type: String): RecordListActivity = screens.start(RecordListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RecordListActivity::class.java).putExtra("type", type))

    private fun firstRow(list: RecordListActivity): View {
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        // Rows come from the server asynchronously; the condition asks for exactly one row, so the
        // setup must leave a single record.
        waitFor { rows(rows).childCount == 1 }
        return rows.getChildAt(0)
    }

    @Test
    fun aFootprintOpensThatUsersPageAndItsLikeButtonLikesThem() {
        val bob = signIn("Bob")
        signIn("Ann")
        runBlocking { ApiRepository().getPersionDeatil(bob.toString()) }
        val list = list("RECORD_LOOK")
        firstRow(list).performClick()
        val page = shadowOf(list).nextStartedActivity
        assertEquals(PersonDetailXActivity::class.java.name, page.component!!.className)
        assertEquals(bob.toString(), page.getStringExtra("id"))
        firstRow(list).findViewById<View>(R.id.btn_like).performClick()
        // Page 1 of the care list must hold Bob's id and nothing else.
        waitFor { runBlocking { ApiRepository().getMyCareList(1).data.orEmpty().map { it.user_id } } == listOf(bob) }
    }

    @Test
    fun aVisitorOfAnAccountWithoutVipOffersVipInsteadOfTheirPage() {
        val ann = signIn("Ann")
        signIn("Bob")
        runBlocking { ApiRepository().getPersionDeatil(ann.toString()) }
        // Signing Ann in again makes her the current user, so the visitor list that opens is hers.
        signIn("Ann")
        val list = list("RECORD_VISTOR")
        firstRow(list).performClick()
        // Runs the queued main-thread work so that a dialog commit has landed before the fragments
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(list).nextStartedActivity)
        assertEquals(1, list.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().size)
    }
}
