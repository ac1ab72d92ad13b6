/*
 * Transforms a bitmap by centre-cropping it to the output size, then redrawing
 * the result into a same-sized ARGB_8888 bitmap shaped as a rounded rectangle. Each instance
 * keeps its own radius, set when it is constructed. The disk cache key combines the fixed id bytes
 * with that radius.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

public class RoundedCornersTransform extends BitmapTransformation {

    public final static String transformId = "com.bumptech.glide.transformations.GlideRoundTransform";
    public final static byte[] transformIdBytes = transformId.getBytes(Charset.forName("UTF-8"));

    public float radius = 0f;// 圆角半径

    public RoundedCornersTransform(Context context) {
        // Defaults to a corner size of 4 dp.
        this(context, 4);
    }

    /**
     * @param dp      圆角大小(dp)
     */
    public RoundedCornersTransform(Context context, int dp) {
        super();
        // Converts dp to pixels using the system density; for example, a density of 3.0 and a dp
        // of 4 give a radius of 12.0 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {

        if (source == null) {
            return null;
        }

        // Tries to reuse a bitmap of the source size from the pool, and creates a new one only
        // when the pool returns null.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);// 创建一个canvas对象，在空白的bitmap上作画
        Paint paint = new Paint();// 空白画笔

        // 将原始图片作为Shader，那么就可以使用Canvas的绘制各种图形的方法来绘制Bitmap了。
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true); // 去锯齿
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());// 矩形图 左上右下（矩形图的真实大小）

        canvas.drawRoundRect(rectF, radius, radius, paint);

        return bitmap;
    }

    public String getId() {
        // For example, a radius of 12.0 yields the class name followed by "12".
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && radius == ((RoundedCornersTransform) o).radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(356303905, Util.hashCode(radius));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, source);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformIdBytes);
        // The radius is appended as 4 float bytes, so transforms with different radii produce
        // different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
