/*
 * One step of a request chain: intercept receives a Chain, can read its request, and passes that
 * or another request on through proceed to obtain the Response.
 */
package http;

import java.io.IOException;

import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;
import net.rentarex.BaseRequest;

/*
 * interceptor
 */

public interface Interceptor {

    Response intercept(Chain chain) throws IOException, ErrorCodeException, ServerResponseException;

    interface Chain {
        BaseRequest request();

        Response proceed(BaseRequest request)
                throws IOException, ErrorCodeException, ServerResponseException;
    }


}
