/*
 * Keeps the shared state of a phone-number authentication flow as public static fields, so every
 * value is process-wide and any code can read or overwrite it at any time. It covers number and
 * token strings, operator details, app credentials, counters, feature switches, listener slots and
 * work lists. There are no methods, so nothing here enforces an order of use or guards concurrent
 * access to the plain fields. Only the Atomic* fields give lock-free, thread-visible updates.
 */
package app.oaid;

import com.chuanglan.shanyan_sdk.listener.AuthPageActionListener;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 认证配置类
 */
public abstract class AuthConfig {
    public static String phoneNumber;
    public static String token;
    public static String maskedPhone = "188****8888";
    public static String accessToken;
    public static String operatorType;
    public static String operatorCode = "CMCC";
    public static String authResult;
    public static String authCode;
    public static String sessionId;
    public static String serviceType = "2";
    public static String appId;
    public static String appKey;
    public static String appSecret;
    public static String carrierName;
    public static String serviceTermName = "中国移动认证服务条款";
    public static String privacyUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    public static String unknownOperator = "Unknown_Operator";
    public static String packageName;
    public static int requestCount = 0;
    public static int operatorState = 0;
    /**
     * statusSuccess and statusError are not final, so these code values can be reassigned like any
     * other field.
     */
    public static int statusSuccess = 1;
    public static int statusError = 2;
    /**
     * Starts at -1 until some other code stores a value.
     */
    public static int lastErrorCode = -1;
    public static boolean enableLog = true;
    public static boolean enableCache = true;
    public static boolean enableNetworkCheck = true;
    public static boolean enableAutoLogin = true;
    public static boolean enableDebug = true;
    public static boolean enableCarrierSwitch = true;
    public static boolean enableOneKey = true;
    public static boolean enableAutoClose = true;
    public static boolean enableDataLog = true;
    public static boolean loginInProgress = false;
    public static boolean enableTrace = true;
    public static boolean initialized = false;
    /**
     * Starts true, while the plain initialized flag above starts false; the two are separate
     * fields and nothing here keeps them in step.
     */
    public static AtomicBoolean initFlag = new AtomicBoolean(true);
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    public static AtomicInteger retryCounter = new AtomicInteger(0);
    public static AtomicInteger timeoutCounter = new AtomicInteger(0);
    public static AtomicInteger errorCounter = new AtomicInteger(0);

    public static LoginActivityStatusListener loginStatusListener;
    public static PricacyOnClickListener privacyClickListener;
    public static OnClickPrivacyListener onClickPrivacyListener;
    public static AuthPageActionListener authPageActionListener;
    /**
     * Raw ArrayLists have no element type, so any object can be added and readers must cast what
     * they take out.
     */
    public static ArrayList pendingTasks = new ArrayList<>();
    public static ArrayList listeners = new ArrayList<>();
    public static ArrayList cachedResults = new ArrayList<>();

}
