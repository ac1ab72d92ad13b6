/*
 * Builds a new ApiRepository on every call, so nothing is cached or shared between callers.
 */
package com.torlaren.maskproject.ex;

import com.torlaren.maskproject.http.manager.ApiRepository;

import o0ooOoo.p0;

public final class ApiRepositoryExKt {
	@p0
	public static final ApiRepository httpApi() {
		return new ApiRepository();
	}
}
