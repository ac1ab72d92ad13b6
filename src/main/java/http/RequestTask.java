/*
 * Sends one BaseRequest through the client's interceptors, then the network interceptors and
 * CallHttpSdkInterceptor, which puts it on the wire. An HTTP status other than 200 fails with that
 * status's ErrorCode; a JSON answer whose code isn't "0" fails as a ServerResponseException.
 */
package http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.location.lite.common.http.response.BaseResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.interceptor.CallHttpSdkInterceptor;
import net.callback.Callback;
import net.gardanex.BaseApiException;
import net.gardanex.ErrorCode;
import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;
import net.rentarex.BaseRequest;

/**
 * proceed assembles the chain (a copy of the client's interceptors, its network interceptors, then
 * CallHttpSdkInterceptor) and runs it from index 0 with a fresh Call. The execute methods build on
 * each other: bytes, then a UTF-8 string, then a Gson-parsed BaseResponse subclass checked with
 * isSuccess. enqueue runs the typed execute on a shared pool and finds the type from the
 * callback's generic declaration.
 */
public class RequestTask implements HttpCall {
    /**
     * One cached pool serves all tasks: it adds a thread when none is idle and drops threads that
     * stay idle for 60 seconds.
     */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public final AbstractHttpClient client;
    public final BaseRequest request;

    public RequestTask(AbstractHttpClient client, BaseRequest request) {
        this.client = client;
        this.request = request;
    }

    public Response proceed() throws ServerResponseException, ErrorCodeException {
        // Copied so the additions below never change the client's own list.
        List<Interceptor> chain = new ArrayList<>(client.getInterceptors());
        if (client.networkInterceptors != null) {
            chain.addAll(client.networkInterceptors);
        }
        chain.add(new CallHttpSdkInterceptor());
        Response response;
        try {
            response = new RealInterceptorChain(client, request, chain, 0, client.newCall()).proceed(request);
        } catch (IOException e) {
            throw new ErrorCodeException(ErrorCode.fromCode(ErrorCode.CONNECT_FAILED));
        }
        if (!response.isSuccessful()) {
            // The status itself becomes the code, e.g. 404 gives ErrorCode.fromCode(404).
            throw new ErrorCodeException(ErrorCode.fromCode(response.getCode()));
        }
        return response;
    }

    @Override
    public byte[] executeBytes() throws ServerResponseException, ErrorCodeException {
        return proceed().getBody().getBytes();
    }

    @Override
    public String execute() throws ServerResponseException, ErrorCodeException {
        // Decoded as UTF-8 regardless of any charset the response declares.
        return new String(executeBytes(), StandardCharsets.UTF_8);
    }

    @Override
    public <T extends BaseResponse> T execute(Class<T> clazz) throws ServerResponseException, ErrorCodeException {
        T answer;
        try {
            answer = new Gson().fromJson(execute(), clazz);
        } catch (JsonParseException e) {
            throw new ServerResponseException(ErrorCode.fromCode(ErrorCode.JSON_PARSE_FAILED));
        }
        // Gson gives null for an empty body, which lands here.
        if (answer == null) {
            throw new ServerResponseException(ErrorCode.fromCode(ErrorCode.SERVER_RESPONSE_FORMAT_ERROR));
        }
        if (!answer.isSuccess()) {
            // Carries the server's own code and message.
            throw new ServerResponseException(answer.getApiCode(), answer.getMsg());
        }
        return answer;
    }

    /**
     * Runs on a background thread; the answer is parsed as the callback's declared response type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> void enqueue(Callback<T> responseCallback) {
        EXECUTOR.execute(() -> {
            T answer;
            try {
                answer = (T) execute(responseType(responseCallback));
            } catch (BaseApiException e) {
                responseCallback.onFailure(e);
                return;
            }
            // Both callbacks run on the pool thread.
            responseCallback.onSuccess(answer);
        });
    }

    /**
     * Walks the callback's class and its superclasses, looking for a Callback<X> among the
     * interfaces and the generic superclass; an anonymous new Callback<R>() with R a BaseResponse
     * subclass resolves to R, and a parameterized X resolves to its raw class.
     */
    private static Class<? extends BaseResponse> responseType(Object callback) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Callback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class && BaseResponse.class.isAssignableFrom((Class<?>) arg)) {
                        return ((Class<?>) arg).asSubclass(BaseResponse.class);
                    }
                }
            }
        }
        // A lambda, or a type variable in place of X, ends here, and the answer is then parsed
        // into BaseResponse itself.
        return BaseResponse.class;
    }
}
