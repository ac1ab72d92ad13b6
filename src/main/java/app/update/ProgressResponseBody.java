/*
 * Wraps another response body, passing its type and length through, and wraps its byte source so
 * every read adds to a running count and, when the length is known, reports the downloaded
 * percentage to the callback.
 */
package app.update;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Buffer;
import okio.Okio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressResponseBody extends ResponseBody {

  public UpdateCallback callback;
  public ResponseBody responseBody;
  public BufferedSource cachedSource;

  public ProgressResponseBody(ResponseBody responseBody, UpdateCallback callback) {
    this.responseBody = responseBody;
    this.callback = callback;
    // The length goes to the callback during construction, before any read, so a null callback
    // fails here even though read checks for null.
    this.callback.onContentLength(responseBody.contentLength());
  }

  @Override
  @Nullable
  public MediaType contentType() {
    return responseBody.contentType();
  }

  @Override
  public long contentLength() {
    return responseBody.contentLength();
  }

  @Override
  @NonNull
  public BufferedSource source() {
    // Caching keeps one wrapped source and one byte counter however often source is called.
    if (cachedSource == null) {
      cachedSource = Okio.buffer(wrapSource(responseBody.source()));
    }
    return cachedSource;
  }

  public final Source wrapSource(Source source) {
    return new ForwardingSource(source) {
      public long bytesRead = 0L;

      @Override
      public long read(Buffer sink, long byteCount) throws IOException {
        long bytes = super.read(sink, byteCount);
        // A result of -1 marks end of stream, adding nothing and sending no progress; 512 of 2048
        // bytes gives 25.
        bytesRead += bytes != -1 ? bytes : 0;
        long total = responseBody.contentLength();
        if (total > 0) {
          Log.e("download", "read: " + (int) (bytesRead * 100 / total));
        }
        if (callback != null && bytes != -1 && total > 0) {
          callback.onProgress((int) (bytesRead * 100 / total));
        }
        return bytes;
      }
    };
  }
}
