/*
 * Stand-in for HMS NetworkKit's REST annotation Url (Huawei's SDK, not served): marks the parameter
 * that holds the full URL of a RestClient interface call.
 */
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Url {
}
