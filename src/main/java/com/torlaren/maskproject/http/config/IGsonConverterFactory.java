/*
 * Hands out a new GsonResponseBodyConverter per response type, and writes request bodies as JSON,
 * all with the one Gson given to create; the no-argument create uses a default Gson.
 */
package com.torlaren.maskproject.http.config;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.Converter;

/** 自定义解析器 */
public class IGsonConverterFactory extends Converter.Factory {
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
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
	                                                                    Annotation[] methodAnnotations, Retrofit retrofit) {
		return value -> RequestBody.create(MediaType.get("application/json; charset=UTF-8"), gson.toJson(value, type));
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
	                                                              Retrofit retrofit) {
		// The converter keeps the declared type, which is used as-is only for flag 100.
		return new GsonResponseBodyConverter<>(gson, type);
	}
}
