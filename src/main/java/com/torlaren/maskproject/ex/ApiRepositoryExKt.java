/*
 * Builds a new ApiRepository on every call, so nothing is cached or shared between callers.
 */
package com.torlaren.maskproject.ex;

import com.torlaren.maskproject.http.manager.ApiRepository;

import androidx.annotation.NonNull;

public final class ApiRepositoryExKt {
	@NonNull
	public static final ApiRepository httpApi() {
		return new ApiRepository();
	}
}
