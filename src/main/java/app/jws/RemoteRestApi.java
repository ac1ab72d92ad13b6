/*
 * Declares the HMS REST client calls: a GET and a POST to a full URL given per call, with
 * caller-supplied headers and, for POST, a string body. Each call returns a Submit that yields a
 * String.
 */
package app.jws;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

import java.util.Map;

//interface for remote rest client
public interface RemoteRestApi {
    @GET
    Submit<String> getRequest(@Url String url, @HeaderMap Map<String, String> headerMap);

    @POST
    Submit<String> postRequest(@Url String url, @HeaderMap Map<String, String> headerMap, @Body String body);
}
