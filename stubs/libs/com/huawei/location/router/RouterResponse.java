/* Stand-in for HMS location's router answer (vendor SDK, not served), the type app.callback2.RouterCallback receives. */
package com.huawei.location.router;

public class RouterResponse {
}
