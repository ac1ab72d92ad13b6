/*
 * Collects HTTP request headers in one map that always starts with a request ID and a JSON content
 * type. The setters write into that map and skip empty values, and getHeads hands out the live map
 * itself.
 */
package net.rentarex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.UUID;

/**
 * HTTP请求头构造器
 *
 */
public class HeadBuilder {

    /**
     * Initial capacity 16; names are case-sensitive keys, so "content-type" and "Content-Type"
     * would be two separate entries.
     */
    public final HashMap<String, String> headers = new HashMap<>(16);

    /**
     * C端请求头信息
     */
    public static final String HEADER_CP_INFO = "X-CP-Info";

    /**
     * 请求头版本信息
     */
    public static final String HEADER_SDK_VERSION = "x-client-sdk-version";

    /**
     * 请求头内容类型
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    /**
     * 请求头中携带 X-Request-Id
     */
    public static final String HEADER_REQUEST_ID = "X-Request-ID";

    /**
     * 请求体中携带 JSON
     */
    public static final String CONTENT_TYPE_JSON = "application/json";

    public HeadBuilder() {
        // Each instance built this way gets a fresh random request ID.
        this(UUID.randomUUID().toString());
    }

    public HeadBuilder(@NonNull String requestId) {
        // A null or empty ID is replaced by a random UUID, so the ID header is always present.
        headers.put(HEADER_REQUEST_ID, TextUtils.isEmpty(requestId)
                ? UUID.randomUUID().toString()
                : requestId);
        // Json 请求体
        headers.put(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON);
    }

    /**
     * 添加HTTP请求头
     *
     * @param headName  请求头名称
     * @param headValue 请求头的值
     * @return {@link HeadBuilder}
     */
    public HeadBuilder addHead(String headName, String headValue) {
        // A null name or value is ignored; an existing header with the same name is overwritten.
        if (headName != null && headValue != null) {
            headers.put(headName, headValue);
        }
        return this;
    }

    public HeadBuilder addHeads(@NonNull HashMap<String, String> heads) {
        if (heads != null) {
            headers.putAll(heads);
        }
        return this;
    }

    public String getHead(String headName) {
        return TextUtils.isEmpty(headName)
                ? null
                : headers.get(headName);
    }

    public HashMap<String, String> getHeads() {
        // Returns the map itself, so changes the caller makes affect this builder.
        return headers;
    }

    public HeadBuilder setSdkVersion(@NonNull String sdkVersion) {
        if (!TextUtils.isEmpty(sdkVersion)) {
            headers.put(HEADER_SDK_VERSION, sdkVersion);
        }
        return this;
    }

    /**
     * 移除请求头
     *
     * @param headName 需要移除的请求头名称
     * @return String 被移除的请求头信息
     */
    public String removeHead(String headName) {
        // Returns the removed value, or null when the name is empty or not present.
        return TextUtils.isEmpty(headName)
                ? null
                : headers.remove(headName);
    }

    public HeadBuilder setContentType(@NonNull String contentType) {
        // An empty value keeps the previous Content-Type, which is JSON by default.
        if (!TextUtils.isEmpty(contentType)) {
            headers.put(HEADER_CONTENT_TYPE, contentType);
        }
        return this;
    }

    public HeadBuilder setCpInfo(@NonNull String cpInfo) {
        if (!TextUtils.isEmpty(cpInfo)) {
            headers.put(HEADER_CP_INFO, cpInfo);
        }
        return this;
    }

    @Override
    public String toString() {
        return "HeadBuilder{" +
                "headers=" + headers +
                '}';
    }
}
