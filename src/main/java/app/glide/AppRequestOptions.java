/*
 * The request options of the generated Glide API: AppRequestManager keeps its default options as
 * this type (Glide's generated API pairs its request manager with an options subclass).
 */
package app.glide;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
}
