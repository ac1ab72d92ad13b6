/*
 * Holds a private platform string constant, visible only inside this class.
 */
package com.torlaren.maskproject.http.manager;

import androidx.annotation.NonNull;

public final class ApiRepositoryKt {
    @NonNull
    private static final String PLATFORM = "android";
}
