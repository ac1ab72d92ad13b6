/*
 * The HTTP client of the stack, on OkHttp: setupClient builds it from the builder's settings,
 * newCall gives the call that sends one BaseRequest over it.
 */
package http;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.http.util.ParseHttpUtils;
import net.gardanex.ErrorCode;
import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;
import net.rentarex.BaseRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * setupClient turns the inherited settings into an OkHttpClient, and it must run before any Call
 * from newCall executes, since client stays null until then. Each Call converts a BaseRequest with
 * ParseHttpUtils, sends it synchronously and converts the answer back; shutdown releases the
 * client's threads and idle connections.
 */
public class HttpClientReal extends AbstractHttpClient {

    public OkHttpClient client;

    public HttpClientReal(HttpClientBuilder builder, Context context) {
        super(builder, context);
    }

    /** Nothing is fetched ahead of the first call here. */
    @Override
    public void startAutoTask() {
    }

    @Override
    public void setupClient() {
        // Timeouts are in milliseconds; OkHttp reads 0 as no timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirects)
                .retryOnConnectionFailure(retryOnFailure);
        if (proxy != null) {
            builder.proxy(proxy);
        }
        // Set only as a pair; either one alone leaves OkHttp's default TLS setup.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        client = builder.build();
    }

    @Override
    public Call newCall() {
        return new Call() {
            private BaseRequest sent;

            @Override
            public Response execute(BaseRequest request) throws ServerResponseException, ErrorCodeException, IOException {
                // Kept so request() can report it; before the first execute, request() returns
                // null.
                sent = request;
                Request httpRequest = ParseHttpUtils.applyRequestToBuilder(request, new Request.Builder());
                // try-with-resources closes the OkHttp response, so buildResponse must read the
                // body before it returns.
                try (okhttp3.Response httpResult = client.newCall(httpRequest).execute()) {
                    return ParseHttpUtils.buildResponse(httpResult);
                } catch (IOException e) {
                    throw new ErrorCodeException(ErrorCode.fromCode(ErrorCode.CONNECT_FAILED));
                }
            }

            @Override
            public BaseRequest request() {
                return sent;
            }
        };
    }

    /** The application interceptors, then the network ones. */
    @Override
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @Override
    public void shutdown() {
        if (client != null) {
            // Stops the dispatcher's pool and closes idle connections; the client field itself
            // stays set.
            client.dispatcher().executorService().shutdown();
            client.connectionPool().evictAll();
        }
    }
}
