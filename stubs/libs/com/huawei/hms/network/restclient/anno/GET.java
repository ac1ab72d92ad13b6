/*
 * Stand-in for HMS NetworkKit's REST annotation GET (Huawei's SDK, not served): the HTTP method of
 * a RestClient interface call.
 */
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GET {
}
