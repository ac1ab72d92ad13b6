/*
 * Wraps Activity starts as extension functions: each builds an explicit Intent for the target
 * class, runs the caller's lambda on it to add extras or flags, then starts it from the receiver.
 * The variants differ only in receiver type, whether FLAG_ACTIVITY_NEW_TASK is added, whether the
 * caller finishes, and whether a request code is passed.
 */
package app.launch

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Activity启动
 */

fun Context.launchActivity(clazz: Class<*>, func: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz)
    intent.func()
    // The flag is added after func runs, so the caller's lambda cannot remove it. It lets a
    // non-Activity context start an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Application.launchFromApplication(clazz: Class<*>, func: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz)
    intent.func()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.launchActivityNoFlags(clazz: Class<*>, func: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz)
    intent.func()
    startActivity(intent)
}

fun FragmentActivity.startFragmentActivity(clazz: Class<*>, func: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz)
    intent.func()
    startActivity(intent)
}

fun Fragment.startFromFragment(clazz: Class<*>, func: Intent.() -> Unit = {}) {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().startFragmentActivity(clazz, func)
}


fun FragmentActivity.startAndFinish(clazz: Class<*>, func: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz)
    intent.func()
    startActivity(intent)
    // finish comes after startActivity, so the current screen closes only once the next one has
    // been launched.
    finish()
}

fun FragmentActivity.startActivityForResult(
    clazz: Class<*>,
    requestCode: Int,
    func: Intent.() -> Unit = {}
) {
    val intent = Intent(this, clazz)
    intent.func()
    startActivityForResult(intent, requestCode)
}
