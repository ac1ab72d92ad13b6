/*
 * Pairs an integer code with a message and keeps a static table from code to message, filled by
 * two static blocks when the class loads. fromCode and messageOf read that table and fall back to
 * INTERNAL_ERROR for any code not in it. Codes fall into groups: success and inner error, HTTP
 * status values, a 10000 range for internal, connection and response failures, and 40 to 117 for
 * signing and key failures.
 */
package net.gardanex;

import java.util.HashMap;
import java.util.Map;

public class ErrorCode {
    /**
     * Public and mutable; fromCode builds a new instance on each call, so changing one instance
     * does not affect others or the table.
     */
    public int code;
    public String message;

    /**
     * Takes any code and message as given; only fromCode looks the message up in MESSAGES.
     */
    public ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
    /**
     * Unknown codes lose their value: fromCode(404) gives (404, "HTTP_NOT_FOUND"), while
     * fromCode(12345) gives (10000, "internal error").
     */
    public static ErrorCode fromCode(int code) {
        // Every stored message is a non-null literal, so testing containsKey gives the same branch
        // as a null check on get would.
        if (MESSAGES.containsKey(code)) {
            return new ErrorCode(code, MESSAGES.get(code));
        } else {
            // The caller's code is replaced, not kept, so the result's code is always a key of
            // MESSAGES.
            return new ErrorCode(INTERNAL_ERROR, MESSAGES.get(INTERNAL_ERROR));
        }
    }

    public static String messageOf(int code) {
        // Same fallback as fromCode but returns only the text: messageOf(7) returns "internal
        // error".
        return MESSAGES.get(MESSAGES.containsKey(code) ? code : INTERNAL_ERROR);
    }

    /**
     * Must stay above both static blocks: static initializers run in textual order, and the blocks
     * would hit a null map if this came later.
     */
    public static final Map<Integer, String> MESSAGES = new HashMap<>();

    /**
     * SUCCESS and INNER_ERROR are distinct from INTERNAL_ERROR; the fallback in fromCode and
     * messageOf uses only INTERNAL_ERROR.
     */
    public static final int SUCCESS = 0;
    public static final int INNER_ERROR = 1;
    /**
     * HTTP status values map to their own constant names as messages, for example 404 to
     * "HTTP_NOT_FOUND".
     */
    public static final int HTTP_OK = 200;
    public static final int HTTP_CREATED = 201;
    public static final int HTTP_ACCEPTED = 202;
    public static final int HTTP_NOT_AUTHORITATIVE = 203;
    public static final int HTTP_NO_CONTENT = 204;
    public static final int HTTP_RESET = 205;
    public static final int HTTP_PARTIAL = 206;
    public static final int HTTP_MULT_CHOICE = 300;
    public static final int HTTP_MOVED_PERM = 301;
    public static final int HTTP_MOVED_TEMP = 302;
    public static final int HTTP_SEE_OTHER = 303;
    public static final int HTTP_NOT_MODIFIED = 304;
    public static final int HTTP_USE_PROXY = 305;
    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_PAYMENT_REQUIRED = 402;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_BAD_METHOD = 405;
    public static final int HTTP_NOT_ACCEPTABLE = 406;
    public static final int HTTP_PROXY_AUTH = 407;
    public static final int HTTP_CLIENT_TIMEOUT = 408;
    public static final int HTTP_CONFLICT = 409;
    public static final int HTTP_GONE = 410;
    public static final int HTTP_LENGTH_REQUIRED = 411;
    public static final int HTTP_PRECON_FAILED = 412;
    public static final int HTTP_ENTITY_TOO_LARGE = 413;
    public static final int HTTP_REQ_TOO_LONG = 414;
    public static final int HTTP_UNSUPPORTED_TYPE = 415;
    public static final int HTTP_INTERNAL_ERROR = 500;
    public static final int HTTP_NOT_IMPLEMENTED = 501;
    public static final int HTTP_BAD_GATEWAY = 502;
    public static final int HTTP_UNAVAILABLE = 503;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;
    public static final int HTTP_VERSION = 505;

    /**
     * Target of every fallback lookup, so it must always have an entry in MESSAGES.
     */
    public static final int INTERNAL_ERROR = 10000;

    /**
     * Connection, network, parsing and server-response failures share the 10300 range, each
     * registered in the block below.
     */
    public static final int CONNECT_FAILED = 10300; // 10300
    public static final int NO_NETWORK = 10302;
    public static final int JSON_PARSE_FAILED = 10304; // 10304
    public static final int SERVER_RESPONSE_FORMAT_ERROR = 10301;
    /**
     * ServerResponseException's string constructor uses this as its fixed ErrorCode.
     */
    public static final int SERVER_RESPONSE_ERROR_CODE = 10315;

    public static final int RESPONSE_NULL = 10307;
    public static final int PARAM_ERROR = 10309;

    static  { //codes
        MESSAGES.put(SUCCESS, "success");
        MESSAGES.put(INNER_ERROR, "inner error");
        MESSAGES.put(HTTP_OK, "HTTP_OK");
        MESSAGES.put(HTTP_CREATED, "HTTP_CREATED");
        MESSAGES.put(HTTP_ACCEPTED, "HTTP_ACCEPTED");
        MESSAGES.put(HTTP_NOT_AUTHORITATIVE, "HTTP_NOT_AUTHORITATIVE");
        MESSAGES.put(HTTP_NO_CONTENT, "HTTP_NO_CONTENT");
        MESSAGES.put(HTTP_RESET, "HTTP_RESET");
        MESSAGES.put(HTTP_PARTIAL, "HTTP_PARTIAL");
        MESSAGES.put(HTTP_MULT_CHOICE, "HTTP_MULT_CHOICE");
        MESSAGES.put(HTTP_MOVED_PERM, "HTTP_MOVED_PERM");
        MESSAGES.put(HTTP_MOVED_TEMP, "HTTP_MOVED_TEMP");
        MESSAGES.put(HTTP_SEE_OTHER, "HTTP_SEE_OTHER");
        MESSAGES.put(HTTP_NOT_MODIFIED, "HTTP_NOT_MODIFIED");
        MESSAGES.put(HTTP_USE_PROXY, "HTTP_USE_PROXY");
        MESSAGES.put(HTTP_BAD_REQUEST, "HTTP_BAD_REQUEST");
        MESSAGES.put(HTTP_UNAUTHORIZED, "HTTP_UNAUTHORIZED");
        MESSAGES.put(HTTP_PAYMENT_REQUIRED, "HTTP_PAYMENT_REQUIRED");
        MESSAGES.put(HTTP_FORBIDDEN, "HTTP_FORBIDDEN");
        MESSAGES.put(HTTP_NOT_FOUND, "HTTP_NOT_FOUND");
        MESSAGES.put(HTTP_BAD_METHOD, "HTTP_BAD_METHOD");
        MESSAGES.put(HTTP_NOT_ACCEPTABLE, "HTTP_NOT_ACCEPTABLE");
        MESSAGES.put(HTTP_PROXY_AUTH, "HTTP_PROXY_AUTH");
        MESSAGES.put(HTTP_CLIENT_TIMEOUT, "HTTP_CLIENT_TIMEOUT");
        MESSAGES.put(HTTP_CONFLICT, "HTTP_CONFLICT");
        MESSAGES.put(HTTP_GONE, "HTTP_GONE");
        MESSAGES.put(HTTP_LENGTH_REQUIRED, "HTTP_LENGTH_REQUIRED");
        MESSAGES.put(HTTP_PRECON_FAILED, "HTTP_PRECON_FAILED");
        MESSAGES.put(HTTP_ENTITY_TOO_LARGE, "HTTP_ENTITY_TOO_LARGE");
        MESSAGES.put(HTTP_REQ_TOO_LONG, "HTTP_REQ_TOO_LONG");
        MESSAGES.put(HTTP_UNSUPPORTED_TYPE, "HTTP_UNSUPPORTED_TYPE");
        MESSAGES.put(HTTP_INTERNAL_ERROR, "HTTP_INTERNAL_ERROR");
        MESSAGES.put(HTTP_NOT_IMPLEMENTED, "HTTP_NOT_IMPLEMENTED");
        MESSAGES.put(HTTP_BAD_GATEWAY, "HTTP_BAD_GATEWAY");
        MESSAGES.put(HTTP_UNAVAILABLE, "HTTP_UNAVAILABLE");
        MESSAGES.put(HTTP_GATEWAY_TIMEOUT, "HTTP_GATEWAY_TIMEOUT");
        MESSAGES.put(HTTP_VERSION, "HTTP_VERSION");

        // Registering INTERNAL_ERROR is what keeps the fallback from returning a null message.
        MESSAGES.put(INTERNAL_ERROR, "internal error");

        MESSAGES.put(CONNECT_FAILED, "connect server exception access denied connection timed out");
        MESSAGES.put(NO_NETWORK, "no network");
        MESSAGES.put(JSON_PARSE_FAILED, "json parse failed");
        MESSAGES.put(SERVER_RESPONSE_FORMAT_ERROR, "server response format is error");
        MESSAGES.put(SERVER_RESPONSE_ERROR_CODE, "server response error code");
        MESSAGES.put(RESPONSE_NULL, "okHttp Response is null");
        MESSAGES.put(PARAM_ERROR, "param error");
    }

    /**
     * Signing and key codes run from 40 to 117 and are not declared in numeric order (92 before
     * 91, 117 before 116), so check for clashes before adding one.
     */
    public static final int DEVICE_CERT_INFO_FAIL = 40; // 获取认证证书信息失败
    public static final int SIGN_FAIL = 41;  // 签名失败

    public static final int GET_TA_STATUS_FAIL = 80; // 获取TA状态失败
    public static final int SIGN_STR_TSS_FAIL = 81; // TSS 签名失败
    public static final int GET_CERT_CHAIN_FAIL = 82; // TSS获取证书链失败
    public static final int DECRYPT_SK_RSA_FAIL = 85; // 解密 sk 失败
    public static final int DECRYPT_DK_RSA_FAIL = 86; // 解密 dk 失败
    public static final int GET_KEY_VERSION_FAIL = 87; // 获取KeyVersion失败
    public static final int KEY_VERSION_MISMATCH = 88; // 本地KeyVersion与远程不一致
    public static final int GET_AK_SK_FAIL = 89; // 获取AK/SK失败
    public static final int DECRYPT_KEK_FAIL = 90; // 解密 kek 失败
    public static final int GET_TA_AK_SK_FAIL = 92; // 获取TA ak/sk失败
    public static final int DECRYPT_SK_DK_KEK_FAIL = 91; // 解密sk/dk失败
    public static final int SIGN_MESSAGE_SK_FAIL = 93; // 本地签名失败
    public static final int ENCRYPT_MESSAGE_DK_FAIL = 94; // 本地加密失败
    public static final int TSS_AES_DECRYPT_FAIL = 97; // 安全存储上aes解密失败
    public static final int PERSISTENCE_FAIL = 98; // 安全存储上存储数据失败
    public static final int TSS_AES_ENCRYPT_FAIL = 99; // 安全存储上aes加密失败
    public static final int CHECK_CERTIFIED_CREDENTIAL_FAIL = 105; // 本地证书不可用
    public static final int REMOTE_CHECK_SIGNATURE_SK_FAIL = 117; // 远程校验sk生成的签名失败
    public static final int CHECK_SK_FAILED = 116; // 校验sk失败

    /**
     * Declared apart from the group above but registered in the same static block below.
     */
    public static final int REMOTE_CHECK_SIGNATURE_FAIL = 106; // 服务器签名校验失败

    public static final int KEY_VERSION_INVALID = 110; // keyVersion无效
    public static final int DECRYPT_DATA_TSS_RSA_FAIL = 95; // 使用TSS 私钥解密 data 失败
    public static final int NO_TA_AK_SK_FAIL = 96; // 获取非TA ak sk失败

    static {
        MESSAGES.put(DEVICE_CERT_INFO_FAIL, "get device cert info fail");
        MESSAGES.put(SIGN_FAIL, "sign fail");
        MESSAGES.put(GET_TA_STATUS_FAIL, "Get ta status from tss fail");
        MESSAGES.put(SIGN_STR_TSS_FAIL, "sign str from tss fail");
        MESSAGES.put(GET_CERT_CHAIN_FAIL, "get cert chain from tss fail");
        MESSAGES.put(DECRYPT_SK_RSA_FAIL, "decrypt sk from Tss with RSA algorithm fail");
        MESSAGES.put(DECRYPT_DK_RSA_FAIL, "decrypt dk from Tss with RSA algorithm fail");
        MESSAGES.put(GET_KEY_VERSION_FAIL, "get key version fail");
        MESSAGES.put(KEY_VERSION_MISMATCH, "key version from device does not match remote");
        MESSAGES.put(GET_AK_SK_FAIL, "get ak/sk info fail");
        MESSAGES.put(DECRYPT_KEK_FAIL, "decrypt kek from tss fail");
        MESSAGES.put(DECRYPT_SK_DK_KEK_FAIL, "decrypt sk or dk with kek fail");
        MESSAGES.put(GET_TA_AK_SK_FAIL, "Get ta ak sk fail");
        MESSAGES.put(SIGN_MESSAGE_SK_FAIL, "sign message with sk fail");
        MESSAGES.put(ENCRYPT_MESSAGE_DK_FAIL, "encrypt message with dk fail");
        MESSAGES.put(DECRYPT_DATA_TSS_RSA_FAIL, "decrypt data with tss using rsa algorithm fail");
        MESSAGES.put(NO_TA_AK_SK_FAIL, "Get no ta ak sk fail");
        MESSAGES.put(PERSISTENCE_FAIL, "persistence fail");
        MESSAGES.put(TSS_AES_ENCRYPT_FAIL, "tss aes encrypt data fail");
        MESSAGES.put(TSS_AES_DECRYPT_FAIL, "tss aes decrypt data fail");
        MESSAGES.put(CHECK_CERTIFIED_CREDENTIAL_FAIL, "check certified credential fail");
        MESSAGES.put(REMOTE_CHECK_SIGNATURE_FAIL, "remote check signature fail");
        MESSAGES.put(KEY_VERSION_INVALID, "key version invalid");
        MESSAGES.put(CHECK_SK_FAILED, "check sk failed");
        MESSAGES.put(REMOTE_CHECK_SIGNATURE_SK_FAIL, "remote check signature using sk generate fail");
    }


    /**
     * Gives, for example, "ErrorCode{code=404, msg='HTTP_NOT_FOUND'}".
     */
    public String toString() {
        return "ErrorCode{code=" +
                this.code + ", msg='" +
                this.message + '\'' + '}';
    }
}
