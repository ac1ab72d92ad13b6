/*
 * Turns a response body string into a typed result by reading its flag first. convert parses the
 * text once as a plain BaseResponse to get the flag, then parses the same text again with a type
 * chosen by that flag: the caller's type for 100, a BaseResponse with a specific data class for
 * some flags, or an untyped BaseResponse for a listed group. Any other flag raises IGsonException
 * carrying the flag string, which reaches the caller as an IOException. handlerBaseResponse makes
 * the same choice for callers that hold only the text.
 */
package com.torlaren.maskproject.http.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlaren.maskproject.http.api.HttpCodeKt;
import com.obroria.likes.model.BannedStatusBean;
import com.obroria.likes.model.BaseResponse;
import com.obroria.likes.model.BlockedBean;
import com.obroria.likes.model.IdentityAvatarResultBean;
import com.obroria.likes.model.LockTipBean;
import com.obroria.likes.model.PublishDyanmicBean;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/** 自定义解析器 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final Gson gson;
	private final Type type;

	public GsonResponseBodyConverter(Gson gson, Type type) {
		this.gson = gson;
		this.type = type;
	}

	/**
	 * Uses its own new Gson rather than a converter's and never returns a caller-supplied type;
	 * flag 100 yields BaseResponse<Object>.
	 */
	public static BaseResponse handlerBaseResponse(String content) throws IGsonException {
		Gson gson = new Gson();
		// For null or empty content, fromJson returns null, and the next line then throws
		// NullPointerException rather than IGsonException.
		BaseResponse base = gson.fromJson(content, BaseResponse.class);
		// 先解析出flag，再按flag选择data的类型
		if (base.getFlag() == 100) {
			Type o = new TypeToken<BaseResponse<Object>>() {
			}.getType();
			return gson.fromJson(content, o);
		} else if (base.getFlag() == HttpCodeKt.HTTP_7 || base.getFlag() == HttpCodeKt.HTTP_42 || base.getFlag() == HttpCodeKt.HTTP_43 ||
				base.getFlag() == HttpCodeKt.HTTP_45 || base.getFlag() == HttpCodeKt.HTTP_44 || base.getFlag() == 69 || base.getFlag() == 66 || base.getFlag() == HttpCodeKt.HTTP_75
				|| base.getFlag() == HttpCodeKt.HTTP_40001) {
			return gson.fromJson(content, new TypeToken<BaseResponse<Object>>() {
			}.getType());
		} else if (base.getFlag() == 67) {
			return gson.fromJson(content, new TypeToken<BaseResponse<LockTipBean>>() {
			}.getType());
		} else if (base.getFlag() == HttpCodeKt.HTTP_40002) {
			return gson.fromJson(content, new TypeToken<BaseResponse<BannedStatusBean>>() {
			}.getType());
		} else if (base.getFlag() == HttpCodeKt.HTTP_5) {
			return gson.fromJson(content, new TypeToken<BaseResponse<BlockedBean>>() {
			}.getType());
		} else if (base.getFlag() == HttpCodeKt.HTTP_205) {
			return gson.fromJson(content, new TypeToken<BaseResponse<PublishDyanmicBean>>() {
			}.getType());
		} else if (base.getFlag() == HttpCodeKt.HTTP_33) {
			return gson.fromJson(content, new TypeToken<BaseResponse<IdentityAvatarResultBean>>() {
			}.getType());
		}
		throw new IGsonException(base.getFlagString());
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		String response = value.string();
		return convert(response, gson, type);
	}

	public static <T> T convert(String response, Gson gson, Type type) throws IGsonException {
		// Example: a body with flag 67 is parsed here only to read 67, then parsed again as
		// BaseResponse<LockTipBean>; the declared type is used only when the flag is 100.
		BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
		if (baseResponse.getFlag() == 100) {
			return gson.fromJson(response, type);
		} else if (baseResponse.getFlag() == HttpCodeKt.HTTP_7 ||
				baseResponse.getFlag() == HttpCodeKt.HTTP_42 ||
				baseResponse.getFlag() == HttpCodeKt.HTTP_43 ||
				baseResponse.getFlag() == HttpCodeKt.HTTP_44 ||
				baseResponse.getFlag() == HttpCodeKt.HTTP_45 ||
				baseResponse.getFlag() == 69 ||
				baseResponse.getFlag() == 66 ||
				baseResponse.getFlag() == HttpCodeKt.HTTP_75 ||
				baseResponse.getFlag() == HttpCodeKt.HTTP_40001) {
			// The result is returned as T without a check, so data arrives as Gson's generic maps,
			// lists or primitives rather than the caller's data class; callers should read the
			// flag before using data.
			return gson.fromJson(response, new TypeToken<BaseResponse<Object>>() {
			}.getType());
		} else if (baseResponse.getFlag() == 67) {
			return gson.fromJson(response, new TypeToken<BaseResponse<LockTipBean>>() {
			}.getType());
		} else if (baseResponse.getFlag() == HttpCodeKt.HTTP_40002) {
			return gson.fromJson(response, new TypeToken<BaseResponse<BannedStatusBean>>() {
			}.getType());
		} else if (baseResponse.getFlag() == HttpCodeKt.HTTP_5) {
			return gson.fromJson(response, new TypeToken<BaseResponse<BlockedBean>>() {
			}.getType());
		} else if (baseResponse.getFlag() == HttpCodeKt.HTTP_205) {
			return gson.fromJson(response, new TypeToken<BaseResponse<PublishDyanmicBean>>() {
			}.getType());
		} else if (baseResponse.getFlag() == HttpCodeKt.HTTP_33) {
			return gson.fromJson(response, new TypeToken<BaseResponse<IdentityAvatarResultBean>>() {
			}.getType());
		} else {
			// Unlisted flags never reach the caller as data, and the exception message is the
			// response's flag string.
			throw new IGsonException(baseResponse.getFlagString());
		}
	}
}
