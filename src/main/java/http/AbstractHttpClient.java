/*
 * Holds the settings of a client built from an HttpClientBuilder and leaves the real work to
 * subclasses through startAutoTask and setupClient. The constructor copies each builder field
 * once, so later changes to the builder's plain fields do not reach the client, while the
 * interceptor lists are shared by reference. init is the entry point that subclasses rely on to
 * run the two abstract steps in a fixed order.
 */
package http;

import android.content.Context;

import com.huawei.location.lite.common.report.ReportBuilder;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/*
 * Abstract client
 */
public abstract class AbstractHttpClient implements HttpClient2 {

    public static final String TAG = "HttpClientReal";
    public static final int DEFAULT_TIMEOUT = 30000;

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public Context context;

    public int connectTimeout;

    public int readTimeout;

    public int writeTimeout;

    public int callTimeout;

    public SSLSocketFactory sslSocketFactory;

    public X509TrustManager trustManager;

    public HostnameVerifier hostnameVerifier;

    public Proxy proxy;

    public boolean followRedirects;

    public boolean retryOnFailure;

    public boolean cacheEnabled;

    public boolean autoStart;

    public ReportBuilder reportBuilder;

    public List<Interceptor> interceptors;

    public List<Interceptor> networkInterceptors;

    public AbstractHttpClient(HttpClientBuilder builder, Context context) {
        this.context = context;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.callTimeout = builder.callTimeout;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.proxy = builder.proxy;
        this.autoStart = builder.autoStart;
        this.cacheEnabled = builder.cacheEnabled;
        this.followRedirects = builder.followRedirects;
        this.retryOnFailure = builder.retryOnFailure;
        this.reportBuilder = builder.reportBuilder;
        // The list object is shared with the builder, not copied, so interceptors added to the
        // builder after construction also appear here; a null list is replaced by an empty one
        // with capacity 8 so callers can iterate without a null check.
        this.interceptors = builder.interceptors;
        if (this.interceptors == null) {
           this.interceptors = new ArrayList<>(8);
        }
        this.networkInterceptors = builder.networkInterceptors;
    }

    public ReportBuilder getReportBuilder() {
        return reportBuilder;
    }

    public abstract void startAutoTask();

    public abstract void setupClient();

    /*
     * Runs the auto-start task when enabled, then sets up the client.
     */
    @Override
    public void init() {
        // startAutoTask runs before setupClient, so an auto task cannot rely on anything that
        // setupClient prepares.
        if (autoStart) {
            startAutoTask();
        }
        setupClient();
    }


}
