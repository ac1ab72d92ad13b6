/*
 * Drives StatusConfig together with FooterAdapter. The error state is set before any view exists,
 * and binding a holder must then show it. Clicks check when the retry listener fires, and a later
 * showSuccess must update the already bound views.
 */
package com.symelio.madapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A status footer records its state until FooterAdapter gives it a view, then shows it there; retry runs from the error footer only. */
@RunWith(RobolectricTestRunner::class)
class StatusConfigTest {
    @Test
    fun footerShowsTheStateAndRetriesFromError() {
        val config = StatusConfig()
        config.showError()
        assertEquals(StatusConfig.ERROR, config.state)

        val context = RuntimeEnvironment.getApplication()
        val footer = FooterAdapter()
        val holder = footer.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        var retries = 0
        config.setRetryListener { retries++ }
        // Binding links this config to the holder's views; later state calls change them directly.
        footer.bindViewHolder(holder, config, 0)
        assertEquals("Error", holder.text.text.toString())
        assertEquals(View.VISIBLE, holder.icon.visibility)

        // While isRetryEnabled is false, clicking the error footer calls no listener.
        holder.itemView.performClick()
        assertEquals(0, retries)
        config.isRetryEnabled = true
        // With retry enabled, one click calls the listener once and switches the footer to the
        // loading text and progress.
        holder.itemView.performClick()
        assertEquals(1, retries)
        assertEquals("Loading", holder.text.text.toString())
        assertEquals(View.VISIBLE, holder.progress.visibility)
        // A click while loading must not retry again.
        holder.itemView.performClick()
        assertEquals(1, retries)

        config.showSuccess("Done")
        assertEquals("Done", holder.text.text.toString())
        assertTrue(holder.progress.visibility == View.GONE)
        assertEquals(StatusConfig.ERROR, config.state)
    }
}
