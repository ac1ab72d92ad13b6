/*
 * Wraps a Wayz location client behind the LocationCallback2 contract, so callers get either a
 * LocationMapBean or an error string. init must run first because it builds the single shared
 * client. getLocation on a null client does nothing, so neither callback ever fires. Each
 * getLocation call hands a fresh LocationListener2 to the client, and that listener converts
 * results through toLocationMapBean on the owning manager. release stops the client but keeps it,
 * so a later getLocation reuses it.
 */
package app.location3

import android.content.Context
import android.util.Log
import app.location2.LocationCallback2
import com.wayz.location.MapsInitializer
import com.wayz.location.WzException
import com.wayz.location.WzLocation
import com.wayz.location.WzLocationClient
import com.wayz.location.WzLocationClientOption
import com.wayz.location.WzLocationListener
import com.obroria.likes.model.LocationMapBean

class LocationManager2: LocationCallback2 {

    private var client:WzLocationClient? = null

    override fun getLocation(
        success: ((it: LocationMapBean) -> Unit),
        error: ((content: String) -> Unit)
    ) {
        Log.e(TAG,"wayz location getLocation")
        client?.startLocation(LocationListener2(success, this, error))
    }

    class LocationListener2(
        val success: (LocationMapBean) -> Unit,
        val locationManager: LocationManager2, val error: (String) -> Unit,
    ) :WzLocationListener {
        override fun onLocationError(e: WzException?) {
            Log.e(TAG,"wayz location onLocationError:code:${e?.errorCode}:${e?.errorMessage}")
            // Null-safe string templates mean a null exception produces the text "null:null"
            // rather than a crash.
            error.invoke("${e?.errorCode}:${e?.errorMessage}")
        }

        override fun onLocationReceived(wzLocation: WzLocation?) {
            Log.e(TAG,"wayz location onLocationReceived:${wzLocation?.city}:${wzLocation?.latitude}:${wzLocation?.longitude}")
            if (wzLocation != null) {
                success.invoke(locationManager.toLocationMapBean(wzLocation))
            }else {
                Log.e(TAG,"wayz location onLocationReceived:null")
                error.invoke("获取定位出错")
            }
        }

    }

    fun toLocationMapBean(bean: WzLocation): LocationMapBean {
        return LocationMapBean(bean.city, bean.latitude, bean.longitude, bean.address)
    }

    override fun init(context: Context) {
        Log.e(TAG,"wayz location init")
        // The guard stops repeat init calls from replacing an existing client, so the Context from
        // the first call is the one that is kept.
        if (client == null) {
            val option = WzLocationClientOption()
            option.isOnceLocate = true
            option.isNeedPosition = true
            client = WzLocationClient(context, option)
        }
    }

    override fun release() {
        client?.stopLocation()
    }

    companion object {
        private val instanceLazy = lazy { LocationManager2() }
        val instance by instanceLazy
        private val TAG = LocationManager2::class.java.simpleName

        fun initPrivacy(context: Context){
            MapsInitializer.updatePrivacyShow(context, true, false)
            MapsInitializer.updatePrivacyAgree(context, true)
        }
    }

}
