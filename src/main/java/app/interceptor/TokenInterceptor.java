/*
 * Attaches the token held by TokenManager to each outgoing request as two headers, then passes the
 * request down the interceptor chain.
 */
package app.interceptor;

import java.io.IOException;

import app.token.TokenInfo;
import token.TokenManager;

import http.Interceptor;
import http.Response;

import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;

import net.rentarex.BaseRequest;

/**
 * 增加token参数的拦截器
 *
 */
public class TokenInterceptor implements Interceptor {
    public static final String tokenKey = "token";
    public static final String expireTimeKey = "expireTime";


    @Override
    public Response intercept(Chain chain) throws IOException, ErrorCodeException, ServerResponseException {
        BaseRequest request = addTokenParams(chain.request());
        return chain.proceed(request);
    }

    public final BaseRequest addTokenParams(BaseRequest request) {
        // If TokenManager holds no token, the request goes on unchanged. Otherwise a rebuilt
        // request carries expireTime, as the decimal string of getExpireTime(), and the token
        // itself.
        TokenInfo token = TokenManager.getInstance().getTokenInfo();
        if(token == null) {
            return request;
        }
        return request.toBuilder()
                .addHead(expireTimeKey, String.valueOf(token.getExpireTime()))
                .addHead(tokenKey, token.getToken())
                .build();
    }
}
