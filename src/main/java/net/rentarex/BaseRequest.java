/*
 * Holds one HTTP request: method, base URL, path, sorted query parameters, headers, and a body
 * with its content type. Callers fill a BaseRequestBuilder, whose build fills in a default base
 * URL and passes itself to the BaseRequest constructor. The constructor copies every field and
 * then runs parseQuery, which moves any "?query" part of the path into the query map. getFullUrl
 * and buildQueryString later turn these fields back into a URL or a query string, and toBuilder
 * lets a request be copied and changed. The method defaults to POST.
 */
package net.rentarex;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import app.service.ServiceNameProvider;

import app.util2.UrlEncoder;

import app.log.Logger;

/**
 * 描述：HTTP请求的实体信息
 *
 */
public class BaseRequest {

    public static final String METHOD_POST = "POST";

    public static final String METHOD_GET = "GET";

    /**
     * 描述：初始化各种请求信息
     */
    public static final class BaseRequestBuilder {
        /**
         * Created lazily by addHead or addHeads, so it starts with the request ID and JSON content
         * type that HeadBuilder puts in.
         */
        public HeadBuilder heads;
        public String method = BaseRequest.METHOD_POST;
        public String baseUrl;
        public String path;
        public byte[] body;
        public String contentType;
        /**
         * Always a TreeMap when set through this builder, so keys come out in sorted order.
         */
        public SortedMap<String, String> query;

        public BaseRequestBuilder(String path) {
            this.path = path;
        }

        public static String getBaseUrl(BaseRequestBuilder builder) {
            return builder.baseUrl;
        }

        public static HeadBuilder getHeads(BaseRequestBuilder builder) {
            return builder.heads;
        }

        public static byte[] getBody(BaseRequestBuilder builder) {
            return builder.body;
        }

        public static String getMethod(BaseRequestBuilder builder) {
            return builder.method;
        }

        public static String getPath(BaseRequestBuilder builder) {
            return builder.path;
        }

        public static String getContentType(BaseRequestBuilder builder) {
            return builder.contentType;
        }

        public static SortedMap<String, String> getQuery(BaseRequestBuilder builder) {
            return builder.query;
        }

        public BaseRequestBuilder addHead(String name, String value) {
            if (this.heads == null) {
                this.heads = new HeadBuilder();
            }
            this.heads.addHead(name, value);
            return this;
        }

        /**
         * Merges into the existing map, where a key already present takes the new value; a null
         * map is ignored.
         */
        public BaseRequestBuilder addQueries(SortedMap<String, String> query) {
            if (query == null) {
                return this;
            }
            if (this.query == null) {
                this.query = new TreeMap<>();
            }
            this.query.putAll(query);
            return this;
        }

        public BaseRequestBuilder addHeads(HashMap<String, String> headerMap) {
            if (heads == null) {
                heads = new HeadBuilder();
            }
            if (headerMap != null) {
                // Entries in headerMap replace headers with the same name, including the default
                // Content-Type and request ID.
                heads.addHeads(headerMap);
            }
            return this;
        }

        public BaseRequestBuilder addQuery(String name, String value) {
            // Pairs with an empty name or value are dropped silently.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                if (this.query == null) {
                    this.query = new TreeMap<>();
                }
                this.query.put(name, value);
            }
            return this;
        }

        /**
         * 构造{@link BaseRequest}实体
         *
         * @return 一个{@link BaseRequest}实体类
         */
        public BaseRequest build() {
            if (TextUtils.isEmpty(baseUrl)) {
                // Only an empty base URL is replaced; one that was set explicitly is kept.
                baseUrl = ServiceNameProvider.getServiceName("com.huawei.hms.location");
            }
            return new BaseRequest(this);
        }

        public BaseRequestBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public BaseRequestBuilder removeHead(String name) {
            if (this.heads == null) {
                return this;
            }
            this.heads.removeHead(name);
            return this;
        }

        public BaseRequestBuilder setJsonBody(RequestJsonBody jsonBody) {
            // The bytes use the platform default charset, and contentType comes from the body's
            // getName.
            this.body = jsonBody.getJson().getBytes();
            this.contentType = jsonBody.getName();
            return this;
        }

        public BaseRequestBuilder setBinaryBody(RequestBinaryBody binaryBody) {
            this.body = binaryBody.getContent();
            this.contentType = binaryBody.getName();
            return this;
        }

        public BaseRequestBuilder setHeads(HeadBuilder heads) {
            // Replaces any headers added earlier, and the object is shared rather than copied.
            this.heads = heads;
            return this;
        }

        public BaseRequestBuilder setBody(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
            return this;
        }

        public BaseRequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }
    }

    public final String method;

    /**
     * Not final because parseQuery may rewrite it together with path.
     */
    public String baseUrl;

    public final byte[] body;
    /**
     * Kept apart from the Content-Type header in heads; neither one updates the other.
     */
    public final String contentType;

    public final HeadBuilder heads;

    public String path;

    public SortedMap<String, String> query;

    public BaseRequest(BaseRequestBuilder builder) {
        this.baseUrl = BaseRequestBuilder.getBaseUrl(builder);
        this.heads = BaseRequestBuilder.getHeads(builder);
        this.body = BaseRequestBuilder.getBody(builder);
        this.method = BaseRequestBuilder.getMethod(builder);
        this.contentType = BaseRequestBuilder.getContentType(builder);
        this.path = BaseRequestBuilder.getPath(builder);
        this.query = BaseRequestBuilder.getQuery(builder);
        // Must run after path and baseUrl are assigned, because it reads both; a null path throws
        // here.
        parseQuery();
    }

    public String buildQueryString() {
        if (query == null) {
            return "";
        }
        // Entries come in key order and are joined without encoding, so {b=2, a=1} gives
        // "a=1&b=2"; a null map gives "".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        return sb.toString();
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public byte[] getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Get the full service request address.
     *
     * @return String : Service request address.
     */
    public String getFullUrl() {
        Uri.Builder urlBuilder = Uri.parse(baseUrl).buildUpon();
        if (!TextUtils.isEmpty(path)) {
            // Replaces any path that baseUrl already had rather than appending to it.
            urlBuilder.path(path);
        }

        if (query != null) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                // Uri.Builder encodes each key and value as it appends them, in sorted key order.
                urlBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        String url = urlBuilder.build().toString();
        return UrlEncoder.encode(url);
    }

    public String getMethod() {
        return method;
    }

    public HeadBuilder getHeads() {
        return heads;
    }

    public String getPath() {
        return path;
    }

    public SortedMap<String, String> getQuery() {
        return query;
    }

    public BaseRequestBuilder toBuilder() {
        // The new builder shares this request's heads object and body array, so changing them
        // through the builder also changes this request.
        return new BaseRequestBuilder(path)
                .setBaseUrl(baseUrl)
                .setBody(body, contentType)
                .setHeads(heads)
                .setMethod(method)
                .addQueries(query);
    }

    /**
     * Moves a query string contained in the path into the query map.
     */
    public final void parseQuery() {
        // A path with no "?" is left untouched, and query may stay null.
        if (path.contains("?")) {
            if (query == null) {
                // The map is created before parsing, so query is non-null afterwards even when
                // parsing finds nothing.
                query = new TreeMap<>();
            }
            try {
                URI tmp = URI.create(UrlEncoder.encode(baseUrl + path));
                final String rawQuery = tmp.getQuery();
                if (rawQuery == null) {
                    // With no query part, baseUrl and path keep their values.
                    return;
                }
                // The base URL is rebuilt from scheme, host and port only, so any base path it
                // had is not kept.
                baseUrl = tmp.getScheme() + "://" + tmp.getHost() + (tmp.getPort() != -1 ? ":" + tmp.getPort() : "");
                path = tmp.getPath();
                String[] keyValues = rawQuery.split("&");
                for (String keyValue : keyValues) {
                    // Only pairs containing "=" are kept, split at the first "=". For path
                    // "/a?x=1&y&z=1=2", the path becomes "/a", x maps to 1, z maps to 1=2, and y is
                    // dropped.
                    String[] split = keyValue.split("=", 2);
                    if (split.length == 2) {
                        query.put(split[0], split[1]);
                    }
                }
            } catch (IllegalArgumentException exp) {
                // URI.create throws before any field changes, so baseUrl and path keep their
                // values with the "?" still in the path.
                Logger.error("BaseRequest", "parse query failed");
            }
        }
    }

    @Override
    public String toString() {
        // The query is not part of this text, and the body is printed as its byte values.
        return "BaseRequest{" +
                "method='" + method + '\'' +
                ", baseUrl='" + baseUrl + '\'' +
                ", path='" + path + '\'' +
                ", heads=" + heads +
                ", contentType='" + contentType + '\'' +
                ", body=" + Arrays.toString(body) +
                '}';
    }
}
