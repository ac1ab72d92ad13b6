/*
 * Holds the fields common to every report and turns them into JSON; subclasses call super.toJson
 * and add their own keys to the object it returns. os and miuiVersion are filled in when the
 * object is created, from DeviceInfo and NotificationPermissions. pkgName and sdkVersion are set
 * only through their setters.
 */
package app.report3;

import app.device.DeviceInfo;
import app.device.NotificationPermissions;

import logging.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseReport {

    public int production;

    public int reportType;

    /**
     * client interface id
     */
    public String clientInterfaceId;

    /**
     * os
     */
    public String os = DeviceInfo.getOsName();

    /**
     * miui version
     */
    public String miuiVersion = NotificationPermissions.getMiuiVersion();
    /**
     * sdk version
     */
    public String sdkVersion;
    /**
     * package name
     */
    public String pkgName;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * On JSONException the error is logged and null is returned instead of a partial object;
     * subclasses check for that null.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("production", production);
            jsonObject.put("reportType", reportType);
            jsonObject.put("clientInterfaceId", clientInterfaceId);
            jsonObject.put("os", os);
            jsonObject.put("miuiVersion", miuiVersion);
            jsonObject.put("pkgName", pkgName);
            jsonObject.put("sdkVersion", sdkVersion);
            return jsonObject;
        } catch (JSONException e) {
            AppLog.errorThrowable(e);
        }
        return null;
    }

    public String toJsonString() {
        JSONObject jsonObject = toJson();
        // Turns a null from toJson into "", so callers always get a String; a subclass's
        // overriding toJson is the one that runs here.
        return jsonObject == null ? "" : jsonObject.toString();
    }
}
