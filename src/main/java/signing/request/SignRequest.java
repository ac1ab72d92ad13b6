/*
 * Holds the parts of an HTTP request to be signed: method, URL, query, payload, body, headers and
 * a transaction id. Builder creates one SignRequest up front and fills it through the static setX
 * helpers, which call the final instance setters. build() returns that same object, so later with*
 * calls still change a request already handed out.
 */
package signing.request;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.UUID;

import app.log.Logger;

public class SignRequest {
    public static final String TAG = "SignRequest";

    public static class Builder {
        public final SignRequest request;

        public Builder(String method, String url, String body, String tId) {
            this.request = new SignRequest();
            // A null or empty tId is replaced by a random UUID string, so every request made by
            // the Builder carries a transaction id.
            if (TextUtils.isEmpty(tId)) {
                Logger.infoMessage(SignRequest.TAG, "create transId");
                //用UUID创建交易号
                tId = UUID.randomUUID().toString();
            }
            setUrl(this.request, url);
            this.request.setTid(tId);
            this.request.setBody(body);
            setMethod(this.request, method);
        }

        /**
         * 生成
         */
        public SignRequest build() {
            // Returns the instance made in the constructor, not a copy; calling build() twice
            // yields the same object.
            return this.request;
        }

        /**
         * 设置请求签名的headers
         */
        public Builder withHeaders(String[] headers) {
            // The array is stored as passed, not copied.
            setHeaders(this.request, headers);
            return this;
        }

        /**
         * 请求简要信息
         */
        public Builder withPayload(String payload) {
            setPayload(this.request, payload);
            return this;
        }

        /**
         * url query
         */
        public Builder withQuery(String query) {
            setQuery(this.request, query);
            return this;
        }

    }

    public String method; // http request method
    public String query; // http url query
    public String payload; // 请求简要信息
    public String body; // http body
    public String tid; // 交易号
    public String url; // http url
    public String[] headers; // 请求头

    /**
     * Every field starts null; the Builder constructor fills url, tid, body and method.
     */
    public SignRequest() {
    }

    public static void setUrl(SignRequest request, String url) {
        request.setUrl(url);
    }

    public static void setMethod(SignRequest request, String method) {
        request.setMethod(method);
    }

    public static void setPayload(SignRequest request, String payload) {
        request.setPayload(payload);
    }

    public static void setHeaders(SignRequest request, String[] headers) {
        request.setHeaders(headers);
    }

    public static void setQuery(SignRequest request, String query) {
        request.setQuery(query);
    }

    public String getPayload() {
        return payload;
    }

    public String[] getHeaders() {
        // Returns a copy, so edits by the caller leave the stored array unchanged; throws
        // NullPointerException if headers were never set.
        return Arrays.copyOf(headers, headers.length);
    }

    public String getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public String getQuery() {
        return query;
    }

    public String getTid() {
        return tid;
    }

    public String getUrl() {
        return url;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setHeaders(String[] headers) {
        this.headers = headers;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Leaves out body and headers, and labels the output SignMessageReq rather than
        // SignRequest.
        return "SignMessageReq{" +
                "method='" + method + '\'' +
                ", query='" + query + '\'' +
                ", payload='" + payload + '\'' +
                ", url='" + url + '\'' +
                ", tid='" + tid + '\'' +
                '}';
    }
}
