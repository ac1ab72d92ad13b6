/*
 * Builds a SignRequest from the request's method, base URL, path, X-Request-ID, UTF-8 body and
 * query string. It hands that, with the original request, to a subclass that applies the
 * authorization. intercept is not implemented here, so subclasses decide when to call
 * authorizeRequest.
 */
package app.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import signing.request.QueryParams;
import signing.request.SignRequest;

import net.rentarex.BaseRequest;

import http.Interceptor;

import app.log.Logger;

/**
 * 增加鉴权的拦截器
 *
 */
public abstract class AuthInterceptor implements Interceptor {
    public static final String authorizationKey = "authorization";

    public abstract BaseRequest applyAuthorization(BaseRequest originRequest, SignRequest signRequest) throws IOException;

    public BaseRequest authorizeRequest(BaseRequest req) throws IOException {
        Logger.debug(authorizationKey, "auth request start...");
        String content = new String(req.getBody(), StandardCharsets.UTF_8);
        String request = req.getHeads().getHead("X-Request-ID");
        String cpInfo = req.getHeads().getHead("X-CP-Info");
        SignRequest.Builder builder = new SignRequest.Builder(req.getMethod(), req.getBaseUrl(), req.getPath(), request)
                .withPayload(content)
                .withQuery(req.buildQueryString());
        QueryParams.Builder paramsBuilder = new QueryParams.Builder();
        // X-CP-Info is the only header placed in the signed header set, and only when it is
        // non-empty. Otherwise an empty parameter set is encoded.
        if (!TextUtils.isEmpty(cpInfo)) {
            paramsBuilder.addParam("X-CP-Info", cpInfo);
        }
        builder.withHeaders(paramsBuilder.build().encodeParams());
        SignRequest signRequest = builder.build();

        return applyAuthorization(req, signRequest);
    }
}
