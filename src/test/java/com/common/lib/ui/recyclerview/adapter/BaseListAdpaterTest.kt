/*
 * Tests BaseListAdpater through Rows, a subclass that shows each string in a single-text layout.
 * The adapter sits in a RecyclerView measured 480 by 800 inside a real activity. Holders exist
 * only after layout, so the helpers measure and lay out again after data changes. The second test
 * drives BaseListPage: a load on page 1 replaces the data, later non-empty loads append and
 * advance the page, and refresh returns to page 1. The two remove helpers drop the first match or
 * every match.
 */
package com.common.lib.ui.recyclerview.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.torlaren.maskproject.base.BaseListPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.recycler.setupLinearBaseAdapter

/** The list adapters: rows bind through the subclass hooks, taps report the row's item, pages load. */
@RunWith(RobolectricTestRunner::class)
class BaseListAdpaterTest {

    /**
     * onBindItem writes the item at the bound position into text1.
     */
    private class Rows : BaseListAdpater<String>(layoutId = android.R.layout.simple_list_item_1) {
        override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            holder.binding.root.findViewById<TextView>(android.R.id.text1).text = dataList[position]
        }
    }

    /**
     * The adapter is attached before the view is added, then one layout pass creates the visible
     * holders.
     */
    private fun show(adapter: BaseListAdpater<String>): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rv = RecyclerView(activity)
        adapter.setupLinearBaseAdapter(rv)
        activity.setContentView(rv)
        lay(rv)
        return rv
    }

    private fun lay(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
    }

    /**
     * This fails with a null holder if the position has not been laid out.
     */
    private fun text(rv: RecyclerView, position: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(android.R.id.text1).text.toString()

    @Test
    fun rowsShowTheirItemsAndATapReportsTheItem() {
        val adapter = Rows()
        val clicks = mutableListOf<Pair<Int, String>>()
        adapter.setData(listOf("a", "b"))
        // The listener receives the view, the adapter position and that position's item.
        adapter.setOnItemClickListener { _, position, data -> clicks += position to data }
        val rv = show(adapter)

        assertEquals("a", text(rv, 0))
        assertEquals("b", text(rv, 1))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(1 to "b"), clicks)

        // updateItem replaces position 1, and a fresh layout pass is needed before the rebound
        // text can be read.
        adapter.updateItem("c", 1)
        lay(rv)
        assertEquals("c", text(rv, 1))
    }

    @Test
    fun pagesReplaceThenAppendAndMatchingRowsChange() {
        val adapter = Rows()
        val page = object : BaseListPage {
            override var mPage = 1
        }
        // On page 1 the load replaces the data and the page becomes 2. The next load appends and
        // the page becomes 3.
        page.loadListData(adapter, listOf("a", "b"))
        page.loadListData(adapter, listOf("c"))
        assertEquals(listOf("a", "b", "c"), adapter.getData())
        assertEquals(3, page.mPage)

        // An empty page leaves the page number at 3.
        page.loadListData(adapter, emptyList())
        assertEquals(3, page.mPage)
        page.refresh()
        assertEquals(1, page.mPage)
        // Duplicates are kept as loaded, so x appears twice.
        page.loadListData(adapter, listOf("x", "y", "x"))
        assertEquals(listOf("x", "y", "x"), adapter.getData())

        // removeIndex drops only the first x, and removeIndexAllFor then drops every remaining x.
        page.removeIndex(adapter) { it == "x" }
        assertEquals(listOf("y", "x"), adapter.getData())
        page.removeIndexAllFor(adapter) { it == "x" }
        assertEquals(listOf("y"), adapter.getData())
    }
}
