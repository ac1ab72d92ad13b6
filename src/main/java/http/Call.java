package http;

import java.io.IOException;

import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;
import net.rentarex.BaseRequest;

/***
 * Call request
 */
public interface Call {

    /**
     * start a request.
     */
    Response execute(BaseRequest request) throws ServerResponseException, ErrorCodeException, IOException;

    /**
     * request data.
     */
    BaseRequest request();

}
