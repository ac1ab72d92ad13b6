/*
 * Runs as the last step of the interceptor chain. It executes the request through the call held by
 * the real chain and stamps the response with its send and receive times in milliseconds.
 */
package app.interceptor;

import java.io.IOException;

import http.Interceptor;
import http.RealInterceptorChain;
import http.Response;

import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;

import app.log.Logger;

/**
 * http执行拦截器
 *
 */
public class CallHttpSdkInterceptor implements Interceptor {
    public static final String callTagKey = "CallHttpSDKInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException, ErrorCodeException, ServerResponseException {
        // The cast requires the chain to be a RealInterceptorChain; any other Chain throws
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        long sendStart = System.currentTimeMillis();
        Logger.debug(callTagKey, "RequestTask execute start");
        Response response = realChain.getCall().execute(chain.request());
        // A null response is returned as is, without timestamps.
        if (response == null) {
            return null;
        }
        long sendEnd = System.currentTimeMillis();
        return response.newBuilder().setSentRequestAtMillis(sendStart).setReceivedResponseAtMillis(sendEnd).build();
    }
}
