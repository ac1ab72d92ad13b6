/*
 * Runs a list of interceptors in order, using one chain object per position. Each proceed call
 * creates the next chain at index + 1 with the given request and the same client and call, then
 * hands it to the interceptor at the current index.
 */
package http;

import java.io.IOException;
import java.util.List;

import net.gardanex.ErrorCode;
import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;
import net.rentarex.BaseRequest;

/**
 * Interceptor chain
 */
public class RealInterceptorChain implements Interceptor.Chain {

    public HttpClient2 client;

    public BaseRequest request;

    public List<Interceptor> interceptors;

    public int index;

    public Call call;

    public RealInterceptorChain(HttpClient2 client, BaseRequest request, List<Interceptor> interceptors, int index, Call call) {
        this.client = client;
        this.request = request;
        this.interceptors = interceptors;
        this.index = index;
        this.call = call;
    }

    @Override
    public BaseRequest request() {
        return request;
    }

    @Override
    public Response proceed(BaseRequest request)
            throws IOException, ErrorCodeException, ServerResponseException {
        // With two interceptors, proceed at index 0 runs the first, its proceed at index 1 runs
        // the second, and a proceed at index 2 lands here, so the last interceptor must return a
        // Response itself.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }

        RealInterceptorChain next = new RealInterceptorChain(client, request, interceptors, index + 1,call);

        Interceptor interceptor = interceptors.get(index);

        Response response = interceptor.intercept(next);

        if (response == null) {
            throw new ErrorCodeException(ErrorCode.fromCode(10307));
        }
        return response;
    }

    public Call getCall() {
        return call;
    }


}
