/*
 * Keeps one lazily created helper that requests location permissions, logs the most accurate last
 * known fix among enabled providers, and then subscribes to network location updates that are
 * logged as they arrive. Permission results flow from checkLocationPermission into
 * requestLocation, which relies on findBestLastLocation having set the shared locationManager
 * field.
 */
package app.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import requester.PermissionRequester;

public class LocationHelper {

    public static LocationHelper instance;
    public Context context;
    public LocationManager locationManager;

    public LocationHelper(Context context) {

        this.context = context;


    }

    /*------------------------------------------通用方法------------------------------------------*/

    /**
     * 返回对象实例
     *
     * @param context
     * @return
     */
    public static LocationHelper getInstance(Context context) {
        // Later calls return the first instance and ignore the context they pass.
        if (instance == null)
            instance = new LocationHelper(context);
        return instance;
    }



    /**
     * 找到当前精度最高的已知位置
     *
     * @return
     */
    public final Location findBestLastLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location ret = null;
        // getProviders(true) lists only enabled providers. A smaller accuracy radius wins: between
        // fixes of 12 m and 30 m, the 12 m one is kept. Returns null when no provider has a fix.
        for (String provide : locationManager.getProviders(true)) {
            Location aux = locationManager.getLastKnownLocation(provide);
            if (aux == null)
                continue;
            if (ret == null) {
                ret = aux;
                continue;
            }
            if (aux.getAccuracy() < ret.getAccuracy())
                ret = aux;
        }
        return ret;
    }


    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each update is only logged.
            logLocation(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * 定位
     * @throws Exception
     */
    public final void requestLocation(Boolean isPermission) throws Exception {
        if (!Boolean.TRUE.equals(isPermission))
            return;
        // This call must come first, because findBestLastLocation assigns the locationManager that
        // the next line uses. Updates arrive no more often than every 2000 ms and every 10 m of
        // movement.
        Location lastLoc=findBestLastLocation();
        logLocation(lastLoc);
        //注册网络定位更新
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 10, locationListener);
    }

    /**
     * 申请定位权限后开始定位
     */
    @SuppressLint({"CheckResult", "MissingPermission"})
    public String checkLocationPermission(PermissionRequester rxPermissions) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //检查相关权限
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> requestLocation(aBoolean));

        // Always returns null; the location is only logged.
        return null;
    }

    /*------------------------------------------测试信息------------------------------------------*/

    /**
     * 输出所获得的信息
     *
     * @param location
     */
    public final void logLocation(Location location) {
        // A null fix, as when no provider has one, logs a fixed message instead.
        if (location != null) {
            String msg = "";
            msg += "经度：" + location.getLongitude() + "\n";
            msg += "纬度：" + location.getLatitude() + "\n";
            msg += "高度：" + location.getAltitude() + "\n";
            msg += "速度：" + location.getSpeed() + "\n";
            msg += "方向：" + location.getBearing() + "\n";
            msg += "定位精度：" + location.getAccuracy() + "\n";
            Logger.error("当前的位置信息：\n" + msg);
        } else {
            Logger.error("数据是空的");
        }
    }
}
