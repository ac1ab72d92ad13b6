/*
 * Collects client settings in public fields with chained setters, and the AbstractHttpClient
 * constructor reads them field by field. Defaults are 30000 for the connect, read and call
 * timeouts, true for retry, redirects, auto start and caching, and two empty interceptor lists.
 * Each setter stores its value and returns the builder for chaining, except setReportBuilder,
 * which returns nothing.
 */
package http;

import com.huawei.location.lite.common.report.ReportBuilder;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/*
 * Client Builder
 */
public class HttpClientBuilder {
    public static final int DEFAULT_TIMEOUT = 30000;

    public int connectTimeout = DEFAULT_TIMEOUT;
    public int readTimeout = DEFAULT_TIMEOUT;
    /**
     * Has no initializer, so unlike the other timeouts it stays 0 unless setWriteTimeout is
     * called.
     */
    public int writeTimeout;
    public int callTimeout = DEFAULT_TIMEOUT;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;
    public Proxy proxy;

    public boolean retryOnFailure = true;
    public boolean followRedirects = true;
    public boolean autoStart = true;
    public boolean cacheEnabled = true;

    /**
     * Both lists start empty with capacity 4 and grow as needed; a client built from this builder
     * holds these same list objects.
     */
    public List<Interceptor> interceptors = new ArrayList<>(4);
    public List<Interceptor> networkInterceptors = new ArrayList<>(4);

    public ReportBuilder reportBuilder;

    public HttpClientBuilder setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        return this;
    }

    /**
     * Appends to the end and keeps duplicates, so the same interceptor added twice appears twice
     * in the list.
     */
    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpClientBuilder addNetworkInterceptor(Interceptor interceptor) {
        networkInterceptors.add(interceptor);
        return this;
    }


    public HttpClientBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpClientBuilder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        return this;
    }

    public HttpClientBuilder setProxy(Proxy proxy) {
        this.proxy = proxy;
        return this;
    }

    public HttpClientBuilder setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public HttpClientBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public HttpClientBuilder setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public HttpClientBuilder setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
        return this;
    }

    public HttpClientBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    /**
     * Returns void, so it has to be called as a separate statement and cannot sit inside a setter
     * chain.
     */
    public void setReportBuilder(ReportBuilder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }

    public HttpClientBuilder setCallTimeout(int callTimeout) {
        this.callTimeout = callTimeout;
        return this;
    }

    /**
     * Sets the socket factory and trust manager together, so the two are always replaced as a
     * pair.
     */
    public HttpClientBuilder setSsl(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        return this;
    }

}
