/*
 * Converts between this module's request and response types and the httpclient ones.
 * applyRequestToBuilder copies the method, URL, body and headers of a BaseRequest onto an
 * HttpRequest.Builder. buildResponse turns an HttpResult into a Response and uses headersToMap to
 * flatten its headers.
 */
package app.http.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import http.Response;
import http.ResponseBody;

import net.gardanex.ErrorCode;
import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;

import net.rentarex.BaseRequest;
import net.rentarex.HeadBuilder;

import app.util2.UrlEncoder;

import bytes.ByteUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.log.Logger;

/**
 * HttpSDK相关参数的转换
 *
 */
public class ParseHttpUtils {
    public static final String parseTag = "ParseHttpUtils";

    public static Request applyRequestToBuilder(BaseRequest baseRequest, Request.Builder builder)
            throws ServerResponseException {
        // A null request yields null without touching the builder.
        if (baseRequest == null) {
            return null;
        }
        Logger.debug(parseTag, "baseRequest:" + baseRequest);
        RequestBody requestBody = null;
        String method = baseRequest.getMethod();
        // Only POST gets a body, and every other method is set with a null body. A POST without a
        // content type is sent as application/json; charset=utf-8.
        if (TextUtils.equals("POST", method)) {
            String mediaType = !TextUtils.isEmpty(baseRequest.getContentType()) ? baseRequest.getContentType()
                    : "application/json; charset=utf-8";
            MediaType bodyType = MediaType.parse(mediaType);
            requestBody = RequestBody.create(bodyType, ByteUtils.encode(baseRequest.getBody()));
        }
        // An IllegalArgumentException from building the full URL, setUrl or method is rethrown as
        // a ServerResponseException with error code 10309.
        try {
            String url = baseRequest.getFullUrl();
            builder
                    .url(url)
                    .method(method, requestBody);
        } catch (IllegalArgumentException e) {
            throw new ServerResponseException(ErrorCode.fromCode(10309));
        }
        HashMap<String, String> headMap = baseRequest.getHeads().getHeads();
        if (headMap == null) {
            return builder.build();
        }
        for (Map.Entry<String, String> entry : headMap.entrySet()) {
            // Headers with a null or empty value are skipped and never sent.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static Response buildResponse(okhttp3.Response httpResult) throws ErrorCodeException, IOException {
        okhttp3.ResponseBody responseBody = httpResult.body();
        // A result without a body fails with error code 10300 and does not produce an empty
        // Response.
        if (responseBody == null) {
            throw new ErrorCodeException(ErrorCode.fromCode(10300));
        }
        HashMap<String, String> httpHeaders = headersToMap(httpResult.headers());
        MediaType contentType = responseBody.contentType();
        // The content passes through UrlEncoder.encode before it becomes the body bytes. A missing
        // media type becomes an empty content-type string.
        ResponseBody body = new ResponseBody.Builder()
                .setBytes(UrlEncoder.encode(responseBody.bytes()))
                .setContentType(contentType != null ? contentType.toString() : "")
                .setContentLength(responseBody.contentLength())
                .build();
        return new Response.Builder()
                .setBody(body)
                .setRequest(new HeadBuilder().addHeads(httpHeaders))
                .setMessage(httpResult.message())
                .setCode(httpResult.code())
                .setProtocol(httpResult.protocol().toString())
                .build();

    }

    public static HashMap<String, String> headersToMap(Headers headers) {
        HashMap<String, String> headerMap = new HashMap<>();
        for (String key : headers.names()) {
            List<String> values = headers.values(key);
            // Each value of a repeated header overwrites the previous one under the same key, so
            // only the last survives. For example, values a then b for one name leave just b.
            if (values.isEmpty()) {
                continue;
            }
            for (String value : values) {
                headerMap.put(key, value);
            }
        }
        return headerMap;
    }
}
