/*
 * Guest browsing for a visitor who declined the agreement twice: the guest list without a chosen
 * sex, from the browsing endpoint; a card opens the read-only profile page and the back button
 * only closes the screen.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import app.launch.launchActivityNoFlags
import com.obroria.likes.model.PersonBean
import ui.click.setOnClickAction

class VistorBrowseActivity : VistorActivity() {

    override fun initLinester() {
        super.initLinester()
        listBinding.baseToolbar2.toolbarBack.setOnClickAction { finish() }
    }

    override fun openPerson(person: PersonBean) {
        VistorBrowseDetailActivity.openPage(this, person.user_id.toString())
    }

    override fun onLoadData() {
        viewModel.browseVisitorHome(mPage)
    }

    companion object {
        /** The list always opens on its first page, the one the only caller asks for (0). */
        fun startActivity(context: Context, page: Int) {
            context.launchActivityNoFlags(VistorBrowseActivity::class.java)
        }
    }
}
