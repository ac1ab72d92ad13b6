package com.obroria.likes.databinding

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.obroria.likes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Resources job: binding classes inflate their layouts and find every view they read. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun viewBindingsFindTheirViewsIncludesAndMergedContent() {
        val about = ActAboutBinding.inflate(inflater)
        assertTrue(about.baseToolbar.root is Toolbar)
        assertSame(about.root, about.btnFiling.parent)

        val parent = FrameLayout(activity)
        assertSame(parent, ViewCommonHorBinding.inflate(inflater, parent).root)

        // the library's preview screen and the app's each get their own layout
        com.common.lib.databinding.ActivityPreviewVideoBinding.inflate(inflater).videoView
        ConversationBinding.inflate(inflater).toolbar.titleView
    }

    @Test
    fun dataBindingLayoutsGoThroughTheMapperByTheirRootTag() {
        val tip = DataBindingUtil.inflate<DialogSimpleTipBinding>(inflater, R.layout.dialog_simple_tip, null, false)
        assertTrue(tip is DialogSimpleTipBindingImpl)
        assertSame(tip, DataBindingUtil.getBinding<DialogSimpleTipBinding>(tip.root))
        assertEquals(R.id.tv_content, tip.tvContent.id)

        // a plainly inflated root is bound by its tag; a root of another layout is refused
        val again = DataBindingUtil.bind<DialogSimpleTipBinding>(inflater.inflate(R.layout.dialog_simple_tip, null))
        assertTrue(again is DialogSimpleTipBindingImpl)
        val other = inflater.inflate(R.layout.act_about, null).apply { tag = "layout/act_about_0" }
        assertThrows(IllegalArgumentException::class.java) { DialogSimpleTipBinding.bindView(other) }
    }

    @Test
    fun highlightTextColoursOnlyTheMiddlePart() {
        val view = TextView(activity)
        binding.BindingAdapters.setHighlightText(view, "来自 ", "小明", " 的约会", 0, 0xFFFF0000.toInt(), 0, 0f, 0f, 0f)
        val text = view.text as Spanned
        assertEquals("来自 小明 的约会", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(3, text.getSpanStart(span))
        assertEquals(5, text.getSpanEnd(span))
    }
}
