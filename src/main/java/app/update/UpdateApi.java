/*
 * Declares one streaming request that fetches whatever is at a caller-supplied URL as a raw
 * response body.
 */
package app.update;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import androidx.annotation.NonNull;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 描述：以流式方式下载指定地址内容的网络请求
 */
public interface UpdateApi {


  @Streaming
  @GET
  @NonNull
  Observable<ResponseBody> checkUpdate(@Url @NonNull String url);
}
