/*
 * Lifecycle contract for a client: init it, create calls, list interceptors, shut down.
 */
package http;

import java.util.List;

/***
 * client interface
 */
public interface HttpClient2 {

    void init();

    Call newCall();

    List<Interceptor> getInterceptors();

    void shutdown();

}
