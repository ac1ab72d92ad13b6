/*
 * A source of the device's location: init binds it to a context, getLocation reports one fix or
 * an error text, release frees what init took.
 */
package app.location2

import android.content.Context
import com.obroria.likes.model.LocationMapBean

interface LocationCallback2 {
    fun init(context: Context)

    fun release()

    fun getLocation(success: (LocationMapBean) -> Unit, error: (String) -> Unit)
}
