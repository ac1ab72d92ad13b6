/*
 * Holds the lifecycle owner, activity and list callback that observer controllers share; init must
 * run before any of these lateinit fields is read, or reading one throws.
 */
package app.callback6

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.callback.IndexCallback

abstract class BaseController {
    lateinit var viewLifecycleOwner: LifecycleOwner
    lateinit var context: FragmentActivity
    lateinit var listInterface: IndexCallback

    fun init(
        viewLifecycleOwner: LifecycleOwner,
        context: FragmentActivity,
        listInterface: IndexCallback
    ) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.context = context
        this.listInterface = listInterface
    }
}
