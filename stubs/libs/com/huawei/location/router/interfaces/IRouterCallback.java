/* Stand-in for HMS location's router callback binder type (vendor SDK, not served), held by app.callback2.RouterRegistration. */
package com.huawei.location.router.interfaces;

public interface IRouterCallback {
}
