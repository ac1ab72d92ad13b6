/*
 * Finds every generated binding class in two packages by listing the class files on the test class
 * path, then creates each one through its static inflate factory. A failure line is collected for
 * each problem instead of stopping at the first, so one run reports every broken layout. Data
 * bindings are also checked for their generated Impl class and for the ids in their static id
 * tables. Every file under src/main/res/layout is then inflated on its own. The smaller tests
 * cover DataBindingUtil's lookup by root tag and the span set by the highlight adapter.
 */
package com.obroria.likes.databinding

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.obroria.likes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** Resources job: binding classes inflate their layouts and find every view they read. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun everyBindingClassInflatesItsLayoutWithEveryViewItReads() {
        val failures = mutableListOf<String>()
        val bindings = bindingClasses("com.obroria.likes.databinding") + bindingClasses("com.common.lib.databinding")
        for (cls in bindings) {
            // a merge layout's binding takes the parent it is merged into
            val alone = cls.methods.firstOrNull { isFactory(it, cls) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
            // A class that has only this two-argument factory belongs to a merge layout, so a
            // FrameLayout is handed over as its parent.
            val merged = cls.methods.firstOrNull { isFactory(it, cls) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java)) }
            try {
                // The one-argument factory is preferred. Reflection wraps any exception thrown
                // during inflation in InvocationTargetException, which is caught below.
                val binding = (alone?.invoke(null, inflater) ?: merged!!.invoke(null, inflater, FrameLayout(activity))) as ViewBinding
                // A data binding created through the generated mapper is an instance of the
                // ...BindingImpl subclass, so any other runtime class is reported.
                if (binding is ViewDataBinding && !binding.javaClass.name.endsWith("BindingImpl")) failures += "${cls.simpleName}: not bound through the mapper"
                // the views a data binding maps by id carry that id, so code can find them too
                for (table in binding.javaClass.fields.filter { Modifier.isStatic(it.modifiers) && it.type == SparseIntArray::class.java }) {
                    // A static SparseIntArray field that holds null is skipped.
                    val ids = table.get(null) as SparseIntArray? ?: continue
                    for (i in 0 until ids.size()) {
                        // Only the keys, the view ids, are read. The stored values are ignored.
                        if (binding.root.findViewById<View>(ids.keyAt(i)) == null) failures += "${cls.simpleName}: no view with id ${activity.resources.getResourceEntryName(ids.keyAt(i))}"
                    }
                }
                // Public instance fields typed as a view or a nested binding are the views the
                // binding exposes. A null value means the layout has no view with that id.
                for (field in binding.javaClass.fields) {
                    if (Modifier.isStatic(field.modifiers)) continue
                    if (!View::class.java.isAssignableFrom(field.type) && !ViewBinding::class.java.isAssignableFrom(field.type)) continue
                    if (field.get(binding) == null) failures += "${cls.simpleName}.${field.name}: not found"
                }
            } catch (e: InvocationTargetException) {
                // The cause, for example an InflateException, becomes the failure line, and the
                // loop goes on to the next class.
                failures += "${cls.simpleName}: ${e.cause}"
            }
        }
        // Stops the test from passing with nothing checked if class discovery finds too few
        // classes.
        assertTrue(bindings.size > 250)
        // the layouts that code inflates by id, without a binding class, inflate as well
        for (name in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()) {
            try {
                // Attaching to a FrameLayout parent lets layouts with a merge root inflate, since
                // those need a parent.
                inflater.inflate(activity.resources.getIdentifier(name, "layout", activity.packageName), FrameLayout(activity), true)
            } catch (e: InflateException) {
                failures += "$name: $e"
            }
        }
        // Comparing against the empty string makes the assertion message list every collected
        // failure at once.
        assertEquals("", failures.joinToString("\n"))
    }

    /**
     * Both inflate and bind are static methods that return the class, so the callers match
     * parameter types to pick the factory.
     */
    private fun isFactory(method: Method, cls: Class<*>) = Modifier.isStatic(method.modifiers) && method.returnType == cls

    private fun bindingClasses(pkg: String): List<Class<*>> {
        // Each class path root that holds the package is turned into a File, so the package must
        // be a directory on disk and not inside a jar.
        val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }
        // Loading uses initialize false, so no static initialiser runs. Because && binds tighter
        // than ||, the filter keeps concrete view bindings and every data binding, abstract ones
        // included.
        return dirs.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName(pkg + "." + it.removeSuffix(".class"), false, javaClass.classLoader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) || ViewDataBinding::class.java.isAssignableFrom(it) }
    }

    @Test
    fun dataBindingLayoutsGoThroughTheMapperByTheirRootTag() {
        // DataBindingUtil looks the layout id up in the generated mapper, which returns the Impl
        // class.
        val tip = DataBindingUtil.inflate<DialogSimpleTipBinding>(inflater, R.layout.dialog_simple_tip, null, false)
        assertTrue(tip is DialogSimpleTipBindingImpl)
        // The binding is stored against its root view, so getBinding returns the same instance.
        assertSame(tip, DataBindingUtil.getBinding<DialogSimpleTipBinding>(tip.root))
        assertEquals(R.id.tv_content, tip.tvContent.id)

        // a plainly inflated root is bound by its tag; a root of another layout is refused
        val again = DataBindingUtil.bind<DialogSimpleTipBinding>(inflater.inflate(R.layout.dialog_simple_tip, null))
        assertTrue(again is DialogSimpleTipBindingImpl)
        // The tag names a different layout, so bindView of this class rejects the view with
        // IllegalArgumentException.
        val other = inflater.inflate(R.layout.act_about, null).apply { tag = "layout/act_about_0" }
        assertThrows(IllegalArgumentException::class.java) { DialogSimpleTipBinding.bindView(other) }
    }

    @Test
    fun highlightTextColoursOnlyTheMiddlePart() {
        val view = TextView(activity)
        // The three strings are the prefix, the highlighted part and the suffix. Only the middle
        // one should carry the colour span.
        binding.BindingAdapters.setHighlightText(view, "来自 ", "小明", " 的约会", 0, 0xFFFF0000.toInt(), 0, 0f, 0f, 0f)
        val text = view.text as Spanned
        assertEquals("来自 小明 的约会", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The prefix "来自 " is 3 characters and "小明" is 2, so the span covers [3, 5).
        assertEquals(3, text.getSpanStart(span))
        assertEquals(5, text.getSpanEnd(span))
    }
}
