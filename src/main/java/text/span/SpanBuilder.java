/*
 * Collects text style spans into a list so one group of styles can later be applied to a single
 * range, as SpannableBuilder.appendSpans does. Each fluent method builds one platform span,
 * appends it in call order and returns this for chaining. Nothing is attached to text here.
 */
package text.span;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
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
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpanBuilder {

    /**
     * Spans are kept in the order added, and duplicates are allowed. Calling the same method twice
     * stacks two span objects over one range.
     */
    public List<Object> spans = new ArrayList<Object>();

    public SpanBuilder blur(float radius, BlurMaskFilter.Blur style) {
        MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(radius, style));
        spans.add(span);
        return this;
    }

    public SpanBuilder absoluteSize(int size, boolean dip) {
        // When dip is true the size is in density-independent pixels, otherwise in raw pixels, so
        // 14 with true means 14dp.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, dip);
        spans.add(span);
        return this;
    }

    public SpanBuilder alignment(Layout.Alignment align) {
        AlignmentSpan.Standard span = new AlignmentSpan.Standard(align);
        spans.add(span);
        return this;
    }

    public SpanBuilder backgroundColor(int color) {
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        spans.add(span);
        return this;
    }

    public SpanBuilder bullet(int gapWidth, int color) {
        BulletSpan span = new BulletSpan(gapWidth, color);
        spans.add(span);
        return this;
    }

    public SpanBuilder foregroundColor(int color) {
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spans.add(span);
        return this;
    }

    public SpanBuilder clickable(final View.OnClickListener listener) {
        // Wraps the listener in a ClickListenerSpan. The TextView needs a movement method such as
        // LinkMovementMethod before clicks are delivered.
        spans.add(new SpanBuilder.ClickListenerSpan(listener));
        return this;
    }

    public SpanBuilder image(Context context, int imgId) {
        ImageSpan span = new ImageSpan(context, imgId);
        spans.add(span);
        return this;
    }

    /**
     * TargetApi(17) only silences lint. LocaleSpan exists from API 17, so callers must check the
     * version on older devices.
     */
    @TargetApi(17)
    public SpanBuilder locale(Locale locale) {
        android.text.style.LocaleSpan span = new android.text.style.LocaleSpan(locale);
        spans.add(span);
        return this;
    }

    public SpanBuilder quote(int color) {
        QuoteSpan span = new QuoteSpan(color);
        spans.add(span);
        return this;
    }

    public SpanBuilder relativeSize(float proportion) {
        // proportion multiplies the current text size, so 1.5 turns 16px text into 24px.
        RelativeSizeSpan span = new RelativeSizeSpan(proportion);
        spans.add(span);
        return this;
    }

    public SpanBuilder scaleX(float proportion) {
        ScaleXSpan span = new ScaleXSpan(proportion);
        spans.add(span);
        return this;
    }

    public SpanBuilder strikethrough() {
        StrikethroughSpan span = new StrikethroughSpan();
        spans.add(span);
        return this;
    }

    /**
     * Stores any span type the helpers above do not cover, exactly as given.
     */
    public SpanBuilder addSpan(Object span) {
        spans.add(span);
        return this;
    }

    public SpanBuilder style(int style) {
        // style takes Typeface constants such as Typeface.BOLD or Typeface.ITALIC.
        StyleSpan span = new StyleSpan(style);
        spans.add(span);
        return this;
    }

    public SpanBuilder subscript() {
        SubscriptSpan span = new SubscriptSpan();
        spans.add(span);
        return this;
    }

    public SpanBuilder textAppearance(Context context, int appearance) {
        android.text.style.TextAppearanceSpan span = new android.text.style.TextAppearanceSpan(context, appearance);
        spans.add(span);
        return this;
    }

    public SpanBuilder superscript() {
        SuperscriptSpan span = new SuperscriptSpan();
        spans.add(span);
        return this;
    }

    public SpanBuilder typeface(String family) {
        TypefaceSpan span = new TypefaceSpan(family);
        spans.add(span);
        return this;
    }

    public SpanBuilder underline() {
        UnderlineSpan span = new UnderlineSpan();
        spans.add(span);
        return this;
    }

    public SpanBuilder url(String url) {
        URLSpan span = new URLSpan(url);
        spans.add(span);
        return this;
    }

    /**
     * Returns the live list, not a copy. Reusing one SpanBuilder for two appendSpans calls on the
     * same SpannableBuilder moves each span to the second range, because setSpan on an already
     * attached span changes its range.
     */
    public List<Object> getSpans() {
        return spans;
    }

    /**
     * Bridges ClickableSpan to View.OnClickListener. It is a non-static inner class, so each
     * instance holds a reference to the SpanBuilder that created it.
     */
    public class ClickListenerSpan extends ClickableSpan implements View.OnClickListener {
        public final View.OnClickListener listener;

        public ClickListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the text in the paint's link color but without the underline ClickableSpan
            // would normally add.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
