/*
 * Hands out a new GsonResponseBodyConverter per call for both request and response types, all
 * sharing the one Gson given to create; the no-argument create uses a default Gson.
 */
package com.torlaren.maskproject.http.config;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o0oOOoo0.oO000Oo0;
import o0oOOoo0.ooOOOOoo;

import o0oooOo0.s8;
import o0oooOo0.v7;

/** 自定义解析器 */
public class IGsonConverterFactory extends v7.OooO00o_2 {
	public static IGsonConverterFactory create() {
		return create(new Gson());
	}

	private final Gson gson;

	public static IGsonConverterFactory create(Gson gson) {
		return new IGsonConverterFactory(gson);
	}

	private IGsonConverterFactory(Gson gson) {
		// Failing here makes a missing Gson show up when the factory is built, not on the first
		// parsed response.
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	@Override
	public v7<?, ooOOOOoo> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
	                                                                    Annotation[] methodAnnotations, s8 retrofit) {
		return new GsonResponseBodyConverter<>(gson, type);
	}

	@Override
	public v7<oO000Oo0, ?> responseBodyConverter(Type type, Annotation[] annotations,
	                                                              s8 retrofit) {
		// The converter keeps the declared type, which is used as-is only for flag 100.
		return new GsonResponseBodyConverter<>(gson, type);
	}
}
