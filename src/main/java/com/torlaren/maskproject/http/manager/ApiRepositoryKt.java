/*
 * Holds a private platform string constant, visible only inside this class.
 */
package com.torlaren.maskproject.http.manager;

import o0ooOoo.p0;

public final class ApiRepositoryKt {
    @p0
    private static final String PLATFORM = "android";
}
