/*
 * Declares one streaming request that fetches whatever is at a caller-supplied URL as a raw
 * response body.
 */
package app.update;

import calls.Call;

import http.ResponseBody;

import androidx.annotation.NonNull;

import request.AppContext;
import request.Streaming;
import request.Url;

/**
 * 描述：以流式方式下载指定地址内容的网络请求
 */
public interface UpdateApi {


  @Streaming
  @AppContext
  @NonNull
  Call<ResponseBody> checkUpdate(@Url @NonNull String url);
}
