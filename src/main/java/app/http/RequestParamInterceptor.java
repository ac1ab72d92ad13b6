/*
 * Adds configured headers, query parameters and form parameters to every outgoing request before
 * passing it down the chain. An InterceptorBuilder fills the four public collections of one
 * interceptor, and intercept reads them on each call. Form parameters are merged into a
 * url-encoded POST body, or otherwise go into the URL query with the query parameters.
 */
package app.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;

public class RequestParamInterceptor implements Interceptor {
    public Map<String, String> queryParams = new HashMap<>();
    public Map<String, String> formParams = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
    /**
     * Raw "Name: value" lines, kept in insertion order with duplicates allowed, unlike the keyed
     * headers map.
     */
    public List<String> headerLines = new ArrayList<>();

    /**
     * The marker argument is never read; this overload only delegates to the no-argument
     * constructor.
     */
    public RequestParamInterceptor(ConstructorMarker marker) {
        this();
    }

    public RequestParamInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder2 = original.newBuilder();
        Headers.Builder newHeadBuilder = original.headers().newBuilder();
        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                newHeadBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        if (headerLines.size() > 0) {
            for (String headerLine : headerLines) {
                newHeadBuilder.add(headerLine);
            }

        }
        requestBuilder2.headers(newHeadBuilder.build());

        if (queryParams.size() > 0) {
            applyParams(original, requestBuilder2, queryParams);
        }
        // Only a POST whose body subtype is x-www-form-urlencoded gets its body rewritten; every
        // other request carries the form params in the URL instead.
        if (original.method().equals("POST") && original.body() instanceof FormBody) {
            FormBody.Builder oldFormBuilder= new FormBody.Builder();
            if (formParams.size() > 0) {
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    oldFormBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            FormBody newFormBody = oldFormBuilder.build();
            String oldRequestBody = bodyToString(original.body());
            // Joins old and new encoded bodies with an ampersand only when the old one is
            // non-empty, e.g. "a=1" plus "b=2" becomes "a=1&b=2", while an empty old body yields
            // just "b=2".
            String newRequestBody = oldRequestBody + (oldRequestBody.length() > 0 ? "&" : "") + bodyToString(newFormBody);
            // The rebuilt body always carries the url-encoded UTF-8 content type, whatever charset
            // the original declared.
            requestBuilder2.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newRequestBody));
        } else {
            // The URL is rebuilt from the original request, so the query params go in again
            Map<String, String> urlParams = new HashMap<>(queryParams);
            // Applied after the query params, so a form param with the same key overwrites the
            // query value.
            urlParams.putAll(formParams);
            applyParams(original, requestBuilder2, urlParams);
        }
        return chain.proceed(requestBuilder2.build());
    }

    /**
     * Always starts from the original request's URL, so each call replaces any URL an earlier call
     * set on the builder.
     */
    public final void applyParams(Request original, Request.Builder requestBuilder, Map<String, String> params) {
        HttpUrl.Builder builder1 = original.url().newBuilder();
        if (params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder1.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        requestBuilder.url(builder1.build());
    }

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8; a null body gives an empty
     * string, and an IOException gives the fixed text below instead of propagating.
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Every add method mutates the same interceptor, and build returns that instance rather than a
     * copy, so calls made after build still change it.
     */
    public static class InterceptorBuilder {

        public RequestParamInterceptor interceptor = new RequestParamInterceptor(null);

        /**
         * 添加header
         *
         * @param headerLine 参数
         * @return this
         */

        public InterceptorBuilder addHeaderLine(String headerLine) {
            // A line is accepted only if it contains a colon, e.g. "X-Id: 7" passes while "X-Id"
            // throws.
            if (headerLine.indexOf(":") == -1) {
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }


            interceptor.headerLines.add(headerLine);
            return this;
        }

        public InterceptorBuilder addHeaderLines(List<String> headerLinesList) {
            for (String s : headerLinesList) {
                // Lines before an invalid one have already been added when the exception is
                // thrown.
                if (s.indexOf(":") == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + s);
                }
                interceptor.headerLines.add(s);
            }

            return this;
        }

        public InterceptorBuilder addHeader(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public InterceptorBuilder addHeaders(Map<String, String> headerParamsMap) {
            interceptor.headers.putAll(headerParamsMap);
            return this;
        }

        public InterceptorBuilder addFormParams(Map<String, String> paramsMap) {
            interceptor.formParams.putAll(paramsMap);
            return this;
        }

        public InterceptorBuilder addFormParam(String key, String value) {
            interceptor.formParams.put(key, value);
            return this;
        }

        public InterceptorBuilder addQueryParam(String key, String value) {
            interceptor.queryParams.put(key, value);
            return this;
        }

        public InterceptorBuilder addQueryParams(Map<String, String> queryParamsMap) {
            interceptor.queryParams.putAll(queryParamsMap);
            return this;
        }

        public RequestParamInterceptor build() {
            return interceptor;
        }
    }
}
