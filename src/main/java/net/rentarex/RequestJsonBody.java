/*
 * Builds the text of a request body, either as a JSON object or, when created with TYPE_FORM, as
 * "key=value" pairs joined by "&". JsonBodyBuilder collects the parameters, and build passes it to
 * the constructor, which turns them into the single json string. getName reports the form or JSON
 * UTF-8 content type, and BaseRequestBuilder.setJsonBody copies that into the request.
 */
package net.rentarex;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import http.NamedObject;

import app.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * http请求的json对象
 *
 */
public class RequestJsonBody extends NamedObject {

    /**
     * log标签
     */
    public static final String TAG = "RequestJsonBody";

    /**
     * 请求体中携带 JSON
     */
    public static final String CONTENT_TYPE_JSON_UTF8 = "application/json; charset=utf-8";

    public static final String CONTENT_TYPE_FORM_UTF8 = "application/x-www-form-urlencoded; charset=utf-8";

    /**
     * Stays null when a form builder received no parameters.
     */
    public String json;

    public int type;

    /**
     * 顶层json对象
     *
     */
    public static final class JsonBodyBuilder {
        public static final int TYPE_FORM = 1;

        public JSONObject jsonObject = new JSONObject();
        /**
         * Only created by the int constructor; with the no-arg constructor type is 0, so the JSON
         * path is used and this stays null.
         */
        public StringBuilder formBuilder;
        public int type;

        public JsonBodyBuilder() {
        }

        public JsonBodyBuilder(int type) {
            formBuilder = new StringBuilder("");
            this.type = type;
        }

        public static int getType(JsonBodyBuilder builder) {
            return builder.type;
        }

        public static StringBuilder getFormBuilder(JsonBodyBuilder builder) {
            return builder.formBuilder;
        }

        public static JSONObject getJsonObject(JsonBodyBuilder builder) {
            return builder.jsonObject;
        }

        /**
         * 添加json参数
         *
         * @param key   参数名
         * @param value 参数内容
         * @return {@link JsonBodyBuilder}
         */
        public JsonBodyBuilder addParam(String key, String value) {
            // Empty keys or values are skipped in both modes.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return this;
            }
            try {
                if (type == TYPE_FORM) {
                    // Every pair is followed by "&", and the RequestJsonBody constructor strips
                    // the last one off.
                    formBuilder.append(key).append("=").append(URLEncoder.encode(value, "UTF-8")).append("&");
                } else {
                    // A repeated key replaces the earlier value in the JSON object.
                    jsonObject.put(key, value);
                }

            } catch (JSONException jsonException) {
                Logger.error(TAG, "add: failed");
            } catch (UnsupportedEncodingException encodingException) {
                Logger.error(TAG, "add: failed");
            }
            return this;
        }

        /**
         * 构建顶层json对象
         *
         * @param jsonObject json对象
         * @return 顶层json对象
         */
        public RequestJsonBody setJsonAndBuild(JSONObject jsonObject) {
            // Parameters added earlier to the old object are lost; in form mode this object is not
            // used at all.
            this.jsonObject = jsonObject;
            return new RequestJsonBody(this);
        }

        /**
         * 构建
         *
         * @return {@link RequestJsonBody}
         */
        public RequestJsonBody build() {
            return new RequestJsonBody(this);
        }

        public JsonBodyBuilder setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
            return this;
        }
    }

    /**
     * 初始化JSON
     *
     * @param builder {@link JsonBodyBuilder}
     */
    public RequestJsonBody(JsonBodyBuilder builder) {
        type = JsonBodyBuilder.getType(builder);
        if (JsonBodyBuilder.getType(builder) == JsonBodyBuilder.TYPE_FORM) {
            // An empty form gives no body and leaves json null. Otherwise, after addParam("a","1")
            // and addParam("b","2"), the text "a=1&b=2&" ends up as "a=1&b=2".
            if (TextUtils.isEmpty(JsonBodyBuilder.getFormBuilder(builder))) {
                return;
            }
            // drop the trailing "&"
            json = JsonBodyBuilder.getFormBuilder(builder).substring(0, JsonBodyBuilder.getFormBuilder(builder).length() - 1);
        } else {
            // An object with no parameters gives "{}".
            json = JsonBodyBuilder.getJsonObject(builder).toString();
        }

    }

    /**
     * 获取名称
     *
     * @return 名称
     */
    @Override
    public String getName() {
        return type == JsonBodyBuilder.TYPE_FORM ? CONTENT_TYPE_FORM_UTF8 : CONTENT_TYPE_JSON_UTF8;
    }

    /**
     * 获取json
     *
     * @return json
     */
    public String getJson() {
        return json;
    }
}
