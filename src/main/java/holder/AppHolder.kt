/*
 * The Application as the library helpers (ToastUtil) reach it; App sets it when the process
 * starts.
 */
package holder

import android.app.Application

object AppHolder {
    lateinit var application: Application
}
