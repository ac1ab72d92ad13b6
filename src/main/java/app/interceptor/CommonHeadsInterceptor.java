/*
 * Adds common headers to each outgoing request. The device type and phone model are added here,
 * then subclasses add platform and app headers, all into one builder that is built once and passed
 * down the chain. getUserAgent is a separate static helper that makes the system http.agent
 * property fit for a header value.
 */
package app.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import http.Interceptor;
import http.Response;

import app.context.ContextHolder;

import util2.CallbackTask;

import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;

import net.rentarex.BaseRequest;

import app.log.Logger;

/**
 * 增加head参数的拦截器
 *
 */
public abstract class CommonHeadsInterceptor implements Interceptor {
    public static final String userAgentHeader = "User-Agent";
    public static final String commonHeadsTag = "CommonHeadsInterceptor";
    public static final String deviceTypeHeader = "X-Device-Type";
    public static final String phoneModelHeader = "X-PhoneModel";
    public static final String appIdKey = "appid";
    public static final String clientVersionKey = "clientVersion";
    public static final String clientLiteSdkVersionKey = "clientLiteSDKVersion";
    public static final String osVersionHeader = "X-OS-V";
    public static final String hmsCoreVersionHeader = "X-HmsCore-V";
    public static final String locationKitVersionHeader = "X-LocationKit-V";
    public static final String locatorSdkVersionHeader = "X-LocatorSdk-V";

    @Override
    public Response intercept(Chain chain) throws IOException, ErrorCodeException, ServerResponseException {
        BaseRequest.BaseRequestBuilder request = chain.request().toBuilder();
        addDeviceHeaders(request);
        addPlatformHeaders(request);
        addAppHeaders(request);
        return chain.proceed(request.build());
    }

    public static String getUserAgent() {
        String userAgent = System.getProperty("http.agent");
        // An unset or empty http.agent yields an empty string, never null.
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        StringBuilder agent = new StringBuilder();
        int charC = userAgent.length();
        for (int i = 0; i < charC; i++) {
            char ch = userAgent.charAt(i);
            if (ch > 0x1f && ch < 0x7f) {
                agent.append(ch);
            } else {
                agent.append(String.format("\\u%04x", (int) ch));
            }
        }
        return agent.toString();
    }

    public abstract void addPlatformHeaders(BaseRequest.BaseRequestBuilder request);

    public abstract void addAppHeaders(BaseRequest.BaseRequestBuilder request);

    public final void addDeviceHeaders(BaseRequest.BaseRequestBuilder request) {
        int deviceType = CallbackTask.getDeviceType(ContextHolder.getAppContext());
        // The device type is sent as a decimal string. Both values go through addHeaderSafely, so
        // a null or rejected value drops only that header.
        addHeaderSafely(request, deviceTypeHeader, Integer.toString(deviceType));
        addHeaderSafely(request, phoneModelHeader, CallbackTask.getPhoneModel());
    }

    /**
     * Catches NullPointerException or IllegalArgumentException from addHead and logs it at debug
     * level. The builder is left without that header, so the request still proceeds.
     */
    public void addHeaderSafely(BaseRequest.BaseRequestBuilder request, String name, String value) {
        try {
            request.addHead(name, value);
        } catch (NullPointerException | IllegalArgumentException e) {
            Logger.debug(commonHeadsTag, "add head failed : key or value is null or illegal");
        }
    }
}
