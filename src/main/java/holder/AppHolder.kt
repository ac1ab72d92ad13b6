/*
 * The application that ToastUtil shows its toasts on: the process's App.
 */
package holder

import android.app.Application
import com.obroria.likes.App

object AppHolder {
    val application: Application
        get() = App.getApp()
}
