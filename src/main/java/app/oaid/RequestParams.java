/*
 * Builds request parameter maps from device data in DeviceInfo. buildDeviceParams signs its fields
 * and adds the signature last. buildExtraParams only gathers token and device fields, unsigned.
 */
package app.oaid;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    public static volatile RequestParams instance;

    public static RequestParams getInstance() {
        if (instance == null) {
            synchronized (RequestParams.class) {
                if (instance == null) {
                    instance = new RequestParams();
                }
            }
        }
        return instance;
    }

    public Map buildDeviceParams(String appId, Context context) {
        Map params = new HashMap();
        // A fresh nonce on each call means two maps built from the same inputs get different
        // signatures.
        String nonce = UuidGenerator.generateUuid();
        String deviceId = DeviceInfo.getInstance().getDeviceId(context);
        String heard = DeviceInfo.getInstance().getDeviceKey(context);
        String devInfo = DeviceInfo.getInstance().getManufacturer() + "|" + DeviceInfo.getInstance().getModel() + "|" + DeviceInfo.getInstance().getOsVersion();
        params.put("i9", heard);
        params.put("i1", appId);
        params.put("i3", AuthConfig.serviceType);
        params.put("i8", deviceId);
        params.put("i2", nonce);//随机数
        params.put("i5", "2.3.7.6");//版本
        params.put("i6", devInfo);//设备信息
        // The signature covers every entry added so far, keyed by the MD5 of appId. Anything put
        // after this line, including i7 itself, is outside it.
        String sign = CryptoUtils.signParams(params, CryptoUtils.md5(appId));
        params.put("i7", sign);//签名
        return params;
    }

    public Map buildExtraParams(String accessToken, String expires_at, JSONObject extra, Context context) {
        String deviceId = DeviceInfo.getInstance().getDeviceId(context);
        String deviceInfo = DeviceInfo.getInstance().getDeviceKey(context);
        Map params = new HashMap();
        params.put("a7", accessToken);
        params.put("a5", expires_at);
        params.put("a8", extra);//其他信息
        params.put("ab", deviceId);
        params.put("ac", deviceInfo);

        return params;
    }
}
