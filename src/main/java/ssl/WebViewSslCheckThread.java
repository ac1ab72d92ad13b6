/*
 * Checks whether a page's server certificate passes the socket factories and hostname verifiers
 * configured here, so that a WebView SSL error can be resolved: success calls proceed on the
 * SslErrorHandler, failure calls cancel. The check runs either as a Thread, where run() makes one
 * blocking GET through an Apache client or else an HttpsURLConnection, or through the static
 * checkServerCertificateWithOk, which enqueues an asynchronous request on an OkHttpClient. Callers
 * set up an instance through constructors or setters before start(). When an SslCallback is set,
 * it receives the outcome instead of the handler.
 */
package ssl;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import logging.SslLog;

import hostname.DefaultHostnameVerifier;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class WebViewSslCheckThread extends Thread {
    public static final String TAG = "OooOo";

    /**
     * These are the outcome targets and two factory/verifier pairs read by run(); a pair is used
     * only when both of its members are non-null.
     */
    public SslErrorHandler sslErrorHandler;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public X509HostnameVerifier apacheHostnameVerifier;
    public org.apache.http.conn.ssl.SSLSocketFactory apacheSocketFactory;
    public SslCallback callback;
    public Context context;
    public String url;

    public WebViewSslCheckThread() {
    }

    /**
     * Leaves callback and context null, so the result always goes to the handler, and run() takes
     * the javax pair because no Apache pair is set.
     */
    @Deprecated
    public WebViewSslCheckThread(SslErrorHandler sslErrorHandler, String str, SSLSocketFactory sSLSocketFactory, HostnameVerifier hostnameVerifier) {
        setSslErrorHandler(sslErrorHandler);
        setUrl(str);
        setSslSocketFactory(sSLSocketFactory);
        setHostnameVerifier(hostnameVerifier);
    }

    /**
     * Sets only the Apache pair; context stays null, so a TrustedSocketFactory receives a null
     * context in requestWithApacheClient.
     */
    @Deprecated
    public WebViewSslCheckThread(SslErrorHandler sslErrorHandler, String str, org.apache.http.conn.ssl.SSLSocketFactory sSLSocketFactory, X509HostnameVerifier x509HostnameVerifier) {
        setSslErrorHandler(sslErrorHandler);
        setUrl(str);
        setApacheSocketFactory(sSLSocketFactory);
        setApacheHostnameVerifier(x509HostnameVerifier);
    }

    /**
     * Assigns fields directly rather than through setters; a non-null callback takes the result in
     * place of the handler.
     */
    @Deprecated
    public WebViewSslCheckThread(SslErrorHandler sslErrorHandler, String url, org.apache.http.conn.ssl.SSLSocketFactory apacheSocketFactory, X509HostnameVerifier apacheHostnameVerifier, SslCallback callback, Context context) {
        this.sslErrorHandler = sslErrorHandler;
        this.url = url;
        this.apacheSocketFactory = apacheSocketFactory;
        this.apacheHostnameVerifier = apacheHostnameVerifier;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Builds both pairs from the context, each factory over its own BaseKeyStore. An
     * UnrecoverableKeyException from TrustedSocketFactory is only logged, so apacheSocketFactory
     * stays null and run() falls back to the HttpsURLConnection check with the javax pair.
     */
    public WebViewSslCheckThread(SslErrorHandler sslErrorHandler, String url, Context context) throws CertificateException, NoSuchAlgorithmException, IOException, KeyManagementException, KeyStoreException, IllegalAccessException {
        setSslErrorHandler(sslErrorHandler);
        setUrl(url);
        setContext(context);
        setSslSocketFactory(new AppSslSocketFactory(new BaseKeyStore(context)));
        setHostnameVerifier(new DefaultHostnameVerifier());
        try {
            setApacheSocketFactory(new TrustedSocketFactory(null, new BaseKeyStore(context)));
        } catch (UnrecoverableKeyException e) {
            SslLog.e(TAG, "WebViewSSLCheckThread: UnrecoverableKeyException : " + e.getMessage());
        }
        setApacheHostnameVerifier(TrustedSocketFactory.HOSTNAME_VERIFIER);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Same check with no callback, so the handler itself receives proceed or cancel.
     */
    public static void checkServerCertificate(SslErrorHandler sslErrorHandler, String str, Context context) {
        checkServerCertificateWithOk(sslErrorHandler, str, context, null);
    }

    /**
     * Returns as soon as the request is enqueued, and the outcome arrives later in the
     * ResponseCallback. A null handler, empty url or null context is only logged, so neither
     * handler nor callback hears anything.
     */
    public static void checkServerCertificateWithOk(final SslErrorHandler sslErrorHandler, final String str, final Context context, final SslCallback sslCallback) {
        if (sslErrorHandler == null || TextUtils.isEmpty(str) || context == null) {
            SslLog.e(TAG, "checkServerCertificateWithOK: handler or url or context is null");
            return;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Any exception while building the factory, client or request leads to onFailure or
        // cancel.
        try {
            AppSslSocketFactory sslSocketFactory = new AppSslSocketFactory(new BaseKeyStore(context));
            sslSocketFactory.setContext(context);
            builder.sslSocketFactory(sslSocketFactory, new BaseKeyStore(context));
            builder.hostnameVerifier(new DefaultHostnameVerifier());
            Request httpRequest = new Request.Builder().url(str).build();

            builder.build().newCall(httpRequest).enqueue(new Callback() {
                // Any result that reaches onResponse counts as success because the status code is
                // not inspected, so a 404 still proceeds.
                @Override
                public void onResponse(Call httpCall, Response httpResult) throws IOException {
                    SslLog.e(WebViewSslCheckThread.getTag(), "onResponse . proceed");
                    httpResult.close();
                    if (sslCallback != null) {
                        sslCallback.onSuccess(context, str);
                    } else {
                        sslErrorHandler.proceed();
                    }
                }

                // Any IOException from the call, including one raised while connecting with the
                // configured factory and verifier, leads to onFailure or cancel.
                @Override
                public void onFailure(Call httpCall, IOException iOException) {
                    SslLog.e(WebViewSslCheckThread.getTag(), "onFailure , IO Exception : " + iOException.getMessage());
                    if (sslCallback != null) {
                        sslCallback.onFailure(context, str);
                    } else {
                        sslErrorHandler.cancel();
                    }
                }
            });

        } catch (Exception e) {
            SslLog.e(TAG, "checkServerCertificateWithOK: exception : " + e.getMessage());
            if (sslCallback != null) {
                sslCallback.onFailure(context, str);
            } else {
                sslErrorHandler.cancel();
            }
        }
    }

    public X509HostnameVerifier getApacheHostnameVerifier() {
        return this.apacheHostnameVerifier;
    }

    public SslCallback getCallback() {
        return this.callback;
    }

    public Context getContext() {
        return this.context;
    }

    public org.apache.http.conn.ssl.SSLSocketFactory getApacheSocketFactory() {
        return this.apacheSocketFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return this.hostnameVerifier;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    public SslErrorHandler getSslErrorHandler() {
        return this.sslErrorHandler;
    }

    public String getUrl() {
        return this.url;
    }

    public void setApacheHostnameVerifier(X509HostnameVerifier x509HostnameVerifier) {
        this.apacheHostnameVerifier = x509HostnameVerifier;
    }

    public void setCallback(SslCallback sslCallback) {
        this.callback = sslCallback;
    }

    public void setApacheSocketFactory(org.apache.http.conn.ssl.SSLSocketFactory sSLSocketFactory) {
        this.apacheSocketFactory = sSLSocketFactory;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSslErrorHandler(SslErrorHandler sslErrorHandler) {
        this.sslErrorHandler = sslErrorHandler;
    }

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setSslSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.sslSocketFactory = sSLSocketFactory;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    // Prefers the Apache client check; falls back to HttpsURLConnection when only the javax pair is set.
    @Override
    public void run() {
        // Thread.run() does nothing here, since no Runnable was passed to the Thread constructor.
        super.run();
        // The Apache pair wins when both pairs are complete; in this branch a missing handler or
        // empty url cancels before any request.
        if (this.apacheSocketFactory != null && this.apacheHostnameVerifier != null) {
            if (this.sslErrorHandler == null || TextUtils.isEmpty(this.url)) {
                SslLog.e(TAG, "sslErrorHandler or url is null");
                callbackCancel();
                return;
            }
            try {
                requestWithApacheClient();
            } catch (Exception e) {
                SslLog.e(TAG, "run: exception : " + e.getMessage());
                callbackCancel();
                return;
            }
            // Reached only when the request returned without throwing, whatever its HTTP status.
            callbackProceed();
        } else if (this.sslSocketFactory != null && this.hostnameVerifier != null) {
            try {
                verifyWithHttpsUrl();
            } catch (Exception e2) {
                SslLog.e(TAG, "exception : " + e2.getMessage());
                callbackCancel();
                return;
            }
            callbackProceed();
        } else {
            // Neither pair is complete, so the check cancels without any network request.
            callbackCancel();
        }
    }

    public final void requestWithApacheClient() throws Exception {
        // The verifier is set on the factory before the factory goes into the scheme registry, so
        // every https connection from this client uses it.
        this.apacheSocketFactory.setHostnameVerifier(this.apacheHostnameVerifier);
        if (this.apacheSocketFactory instanceof TrustedSocketFactory) {
            ((TrustedSocketFactory) this.apacheSocketFactory).setContext(this.context);
        }
        BasicHttpParams httpParams = new BasicHttpParams();
        // 30000 ms applies to both connecting and socket reads.
        HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
        HttpConnectionParams.setSoTimeout(httpParams, 30000);
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("https", this.apacheSocketFactory, 443));
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        ThreadSafeClientConnManager threadSafeClientConnManager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
        HttpClient httpClient = new DefaultHttpClient(threadSafeClientConnManager, httpParams);
        HttpGet httpGet = new HttpGet();
        // A malformed url makes new URI throw URISyntaxException, which run() turns into a cancel.
        httpGet.setURI(new URI(this.url));
        // This blocks the calling thread, and a failed handshake or hostname check comes out of
        // here as an exception.
        try {
            HttpResponse execute = httpClient.execute(httpGet);
            SslLog.i(TAG, "status code is : " + execute.getStatusLine().getStatusCode());
        } finally {
            threadSafeClientConnManager.shutdown();
        }
    }

    /**
     * The callback takes priority over the handler; with both null only the log line is written.
     */
    public final void callbackCancel() {
        SslLog.i(TAG, "callbackCancel: ");
        if (this.callback != null) {
            this.callback.onFailure(this.context, this.url);
        } else if (this.sslErrorHandler != null) {
            SslLog.i(TAG, "callbackCancel 2: ");
            this.sslErrorHandler.cancel();
        }
    }

    /**
     * Mirrors callbackCancel: the callback comes first, otherwise the handler proceeds, otherwise
     * nothing happens.
     */
    public final void callbackProceed() {
        SslLog.i(TAG, "callbackProceed: ");
        if (this.callback != null) {
            this.callback.onSuccess(this.context, this.url);
        } else if (this.sslErrorHandler != null) {
            this.sslErrorHandler.proceed();
        }
    }

    /**
     * Only connecting matters: connect() performs the TLS handshake with the set factory and
     * verifier, and no response body is read.
     */
    public final void verifyWithHttpsUrl() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        try {
            URLConnection openConnection = new URL(this.url).openConnection();
            // A non-https URL gives another URLConnection type, so nothing connects and the method
            // returns normally, which run() treats as success.
            if (openConnection instanceof HttpsURLConnection) {
                httpsURLConnection = (HttpsURLConnection) openConnection;
                httpsURLConnection.setSSLSocketFactory(this.sslSocketFactory);
                httpsURLConnection.setHostnameVerifier(this.hostnameVerifier);
                httpsURLConnection.setRequestMethod("GET");
                // The connection gets 10 s to connect and 20 s to read.
                httpsURLConnection.setConnectTimeout(10000);
                httpsURLConnection.setReadTimeout(20000);
                httpsURLConnection.connect();
            }
        } catch (Throwable th) {
            // The connection is closed on failure as well, and the rethrow lets run() cancel.
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (httpsURLConnection != null) {
            httpsURLConnection.disconnect();
        }
    }

    /**
     * When set, it receives the outcome in place of SslErrorHandler, with the context and url that
     * were checked.
     */
    public interface SslCallback {
        void onFailure(Context context, String url);

        void onSuccess(Context context, String url);
    }
}
