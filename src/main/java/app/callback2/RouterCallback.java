/*
 * Receives RouterResponse objects through onResponse, plus a separate onComplete notice.
 */
package app.callback2;

import com.huawei.location.router.RouterResponse;

public interface RouterCallback {
    void onResponse(RouterResponse routerResponse);

    void onComplete();
}
