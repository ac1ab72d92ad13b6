/*
 * Builds styled text incrementally: each append adds text to the end of one
 * SpannableStringBuilder. It then attaches a span, or a SpanBuilder's whole list, to exactly the
 * characters just added. measureRange reads the length before appending, so the order measure,
 * append, setSpan is required. getText returns the live builder, so later appends still change
 * text already handed out.
 */
package text.span;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.Locale;

public class SpannableBuilder {

    /**
     * Starts empty, so the first appended text begins at index 0.
     */
    public android.text.SpannableStringBuilder builder = new SpannableStringBuilder("");

    public SpannableBuilder appendBlur(String text, float radius, BlurMaskFilter.Blur style) {
        appendSpan(text, new MaskFilterSpan(new BlurMaskFilter(radius, style)));
        return this;
    }

    public SpannableBuilder appendAbsoluteSize(String text, int size, boolean dip) {
        appendSpan(text, new AbsoluteSizeSpan(size, dip));
        return this;
    }

    public SpannableBuilder appendAlignment(String text, Layout.Alignment align) {
        appendSpan(text, new AlignmentSpan.Standard(align));
        return this;
    }

    public SpannableBuilder appendBackgroundColor(String text, int color) {
        appendSpan(text, new BackgroundColorSpan(color));
        return this;
    }

    public SpannableBuilder appendBullet(String text, int gapWidth, int color) {
        appendSpan(text, new BulletSpan(gapWidth, color));
        return this;
    }

    public SpannableBuilder appendForegroundColor(String text, int color) {
        appendSpan(text, new ForegroundColorSpan(color));
        return this;
    }

    /**
     * Passing null to appendSpan adds unstyled text that still shifts the ranges of later appends.
     */
    public SpannableBuilder appendText(String text) {
        appendSpan(text, null);
        return this;
    }

    /**
     * 文字上添加图片（图片根据字体（激活状态与非激活状态）等比缩放）
     *
     * @param imgId      文字上显示这个图片
     * @param fontHeight 根据文字的显示大小来的，只需要传进来相等大小的高度即可
     */
    public SpannableBuilder appendImage(String text, Context context, int imgId, int fontHeight) {
        // Bounds are set to a fontHeight square whatever the image's own aspect ratio.
        // CenteredImageSpan later uses these bounds for width and vertical centring.
        Drawable drawable = context.getResources().getDrawable(imgId);
        drawable.setBounds(0, 0, fontHeight, fontHeight);
        ImageSpan span = new CenteredImageSpan(drawable);
        appendSpan(text, span);
        return this;
    }

    @TargetApi(17)
    public SpannableBuilder appendLocale(String text, Locale locale) {
        appendSpan(text, new android.text.style.LocaleSpan(locale));
        return this;
    }

    public SpannableBuilder appendQuote(String text, int color) {
        appendSpan(text, new QuoteSpan(color));
        return this;
    }

    /**
     * Same as appendRelativeSize: proportion scales the inherited size, so 0.5 halves it.
     */
    public SpannableBuilder appendSize(String text, float proportion) {
        appendSpan(text, new RelativeSizeSpan(proportion));
        return this;
    }

    public SpannableBuilder appendRelativeSize(String text, float proportion) {
        appendSpan(text, new RelativeSizeSpan(proportion));
        return this;
    }

    public void appendSpan(String text, Object span) {
        // The range is measured before appending. With 5 characters present, appending "abc" gives
        // start 5 and end 8.
        WordPosition wp = measureRange(text);
        builder.append(text);
        if (span == null || wp.start == wp.end) return;
        // EXCLUSIVE_EXCLUSIVE stops the span from growing onto text appended next. The following
        // call's characters stay unstyled unless given their own span.
        builder.setSpan(span, wp.start, wp.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableBuilder appendScaleX(String text, float proportion) {
        appendSpan(text, new ScaleXSpan(proportion));
        return this;
    }

    public SpannableBuilder appendStrikethrough(String text) {
        appendSpan(text, new StrikethroughSpan());
        return this;
    }

    public SpannableBuilder appendStyle(String text, int style) {
        appendSpan(text, new StyleSpan(style));
        return this;
    }

    public SpannableBuilder appendSuperscript(String text) {
        appendSpan(text, new SuperscriptSpan());
        return this;
    }

    public SpannableBuilder appendSubscript(String text) {
        appendSpan(text, new SubscriptSpan());
        return this;
    }

    public SpannableBuilder appendTextAppearance(String text, Context context, int appearance) {
        appendSpan(text, new android.text.style.TextAppearanceSpan(context, appearance));
        return this;
    }

    public SpannableStringBuilder getText() {
        return builder;
    }

    /**
     * 文字后面有可以点击的链接
     *
     * @param text 添加可以被点击的文字
     */
    public SpannableBuilder appendUrl(final String text) {
        // The visible text also serves as the link target, so it must itself be a URI for a click
        // to open anything.
        appendSpan(text, new URLSpan(text));
        return this;
    }

    public SpannableBuilder appendTypeface(String text, String family) {
        appendSpan(text, new TypefaceSpan(family));
        return this;
    }

    public SpannableBuilder appendUnderline(String text) {
        appendSpan(text, new UnderlineSpan());
        return this;
    }

    public SpannableBuilder appendSpans(String text, SpanBuilder spanOptions) {
        WordPosition wp = measureRange(text);
        builder.append(text);
        // Every span in the list gets the same range, so bold plus red cover the same characters.
        // An empty list just appends the text.
        if (wp.start != wp.end)
            for (Object span : spanOptions.getSpans())
                builder.setSpan(span, wp.start, wp.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public final WordPosition measureRange(String text) {
        // The start is toString().length(), which equals builder.length(), and the end adds
        // text.length(). A null text throws NullPointerException here, before anything is
        // appended.
        int start = builder.toString().length(),
                end = start + text.length();
        return new WordPosition(start, end);
    }

    /**
     * An ImageSpan that draws its drawable vertically centred in the line and widens the line
     * metrics so the image fits.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            //计算y居中的位置
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();

        }

        /**
         * Reports the drawable width as the span's advance. When fm is given, it rewrites the line
         * metrics around the image's middle so the row is tall enough.
         */
        @Override
        //获得高度
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                //获得文字显示高度
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;//字体的高度
                int drHeight = rect.bottom - rect.top;//图片的高度

                // With a drawable 40 high and a font 32 high, top is 20-8=12 and bottom is
                // 20+8=28. Ascent and top become -28 and descent and bottom become 12, a 40px
                // extent.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // rect.right equals the width only because appendImage set the left bound to 0.
            return rect.right;
        }
    }
}
