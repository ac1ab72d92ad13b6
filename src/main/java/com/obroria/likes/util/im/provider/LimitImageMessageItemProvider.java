/*
 * Shows LimitImageMessage entries in the chat list as a rounded thumbnail plus a btn_reset button,
 * sized to fit between a minimum and a maximum edge. The constructor reads those two bounds from
 * integer resources into static fields. measureLayoutParams copies them into per-instance fields
 * on first use and resizes the content container once Glide has decoded the thumbnail. The button
 * picks sendLimitAndTipMessage or sendImageMessage on ImManager from ConversationActivity's
 * lockChat and remainNum values, and a tap on the item opens the IM kit's picture pager.
 */
package com.obroria.likes.util.im.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.obroria.likes.R;
import com.obroria.likes.im.ConversationActivity;
import com.obroria.likes.util.im.ImManager;
import com.obroria.likes.util.im.message.LimitImageMessage;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

public class LimitImageMessageItemProvider extends BaseMessageItemProvider<LimitImageMessage> {
    private final String MSG_TAG = "RC:ImgMsg";
    /**
     * Bounds used by measureLayoutParams. They are null until the first measure, then fixed for
     * this instance from whatever the static values are at that moment.
     */
    private Integer minSize = null;
    private Integer maxSize = null;
    private static final String TAG = "ImageMessageItemProvide";
    /**
     * Defaults used when the resources are absent. These static fields are shared by all instances
     * and rewritten by every constructor that finds the resources.
     */
    private static int THUMB_COMPRESSED_SIZE = 240;
    private static int THUMB_COMPRESSED_MIN_SIZE = 100;

    public LimitImageMessageItemProvider() {
        this.mConfig.showContentBubble = false;
        this.mConfig.showProgress = false;
        this.mConfig.showReadState = false;
        this.mConfig.showWarning = false;
        // Without a context the defaults of 240 and 100 are kept.
        Context context = IMCenter.getInstance().getContext();
        if (context != null) {
            Resources resources = context.getResources();

            try {
                // getIdentifier looks the resource up by name and returns 0 when it is absent, so
                // getInteger then throws NotFoundException. The exception is caught, so a value
                // already read is kept and the other one stays at its default.
                THUMB_COMPRESSED_SIZE = resources.getInteger(resources.getIdentifier("rc_thumb_compress_size", "integer", context.getPackageName()));
                THUMB_COMPRESSED_MIN_SIZE = resources.getInteger(resources.getIdentifier("rc_thumb_compress_min_size", "integer", context.getPackageName()));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    // Fits the drawable's size between minSize and maxSize, keeping the aspect ratio where possible.
    private void measureLayoutParams(View view, Drawable drawable) {
        if (view != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (this.minSize == null) {
                this.minSize = THUMB_COMPRESSED_MIN_SIZE;
            }

            if (this.maxSize == null) {
                this.maxSize = THUMB_COMPRESSED_SIZE;
            }

            // Too small on either side: the shorter side becomes minSize and the longer side
            // scales by the same factor, capped at maxSize. With defaults 100/240, 80x50 gives
            // width min(100/50*80, 240)=160 and height 100. 40x200 gives height
            // min(100/40*200=500, 240)=240 and width 100, so the aspect ratio is lost once the cap
            // applies.
            if (width < this.minSize.intValue() || height < this.minSize.intValue()) {
                if (width >= height) {
                    width = Math.min((int)((float)this.minSize.intValue() * 1.0F / (float)height * (float)width), this.maxSize.intValue());
                    height = this.minSize.intValue();
                } else {
                    height = Math.min((int)((float)this.minSize.intValue() * 1.0F / (float)width * (float)height), this.maxSize.intValue());
                    width = this.minSize.intValue();
                }
            } else if (width >= this.maxSize.intValue() || height >= this.maxSize.intValue()) {
                if (width <= height) {
                    // 300x600 has ratio 2.0, which is at most 2.4, so width = 240/600*300 = 120
                    // and height = 240. 100x400 has ratio 4, so it becomes 100 by 240.
                    if ((float)height * 1.0F / (float)width <= (float)this.maxSize.intValue() * 1.0F / (float)this.minSize.intValue()) {
                        width = (int)((float)this.maxSize.intValue() * 1.0F / (float)height * (float)width);
                        height = this.maxSize.intValue();
                    } else {
                        height = this.maxSize.intValue();
                        width = this.minSize.intValue();
                    }
                } else if ((float)width * 1.0F / (float)height <= (float)this.maxSize.intValue() * 1.0F / (float)this.minSize.intValue()) {
                    height = (int)((float)this.maxSize.intValue() * 1.0F / (float)width * (float)height);
                    width = this.maxSize.intValue();
                } else {
                    width = this.maxSize.intValue();
                    height = this.minSize.intValue();
                }
            }

            // The computed values are halved with integer division before conversion to pixels. So
            // 120x240 becomes 60dp by 120dp, and an odd 161 becomes 80dp.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams
                    .height = ScreenUtils.dip2px(view.getContext(), (float)(height / 2));
            layoutParams.width = ScreenUtils.dip2px(view.getContext(), (float)(width / 2) );
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Messages whose isDestruct flag is set are not matched by this provider.
     */
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof LimitImageMessage && !messageContent.isDestruct();
    }

    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_limit_image, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    public void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final LimitImageMessage content, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final ImageView view = holder.getView(R.id.rc_image);
        // The listener is set before the view check, so the button is wired even when rc_image is
        // missing. When ConversationActivity reports lockChat 1 and remainNum 0, the whole content
        // goes to sendLimitAndTipMessage. Otherwise sendImageMessage gets the content's local uri
        // for the same target.
        holder.getView(R.id.btn_reset).setOnClickListener(v -> {
            if (ConversationActivity.Companion.getLockChat() == 1 && ConversationActivity.Companion.getRemainNum() == 0) {
                ImManager.INSTANCE.sendLimitAndTipMessage(uiMessage.getTargetId(), content);
            } else {
                ImManager.INSTANCE.sendImageMessage(uiMessage.getTargetId(), content.getLocalUri());
            }
        });
        if (!this.checkViewsValid(new View[]{view})) {
            RLog.e("ImageMessageItemProvide", "checkViewsValid error," + uiMessage.getObjectName());
        } else {
            // Only the thumbnail uri is displayed; the local uri is used by the button above.
            final Uri bitmapUri = content.getThumUri();
            // The progress overlay shows when the state is 2, or when it is 1 and ResendManager
            // still needs to resend this message id. In every other case both progress and
            // background are hidden, which also clears them on a recycled holder.
            if (uiMessage.getState() != 2 && (uiMessage.getState() != 1 || !ResendManager.getInstance().needResend(uiMessage.getMessageId()))) {
                holder.setVisible(R.id.rl_progress, false);
                holder.setVisible(R.id.main_bg, false);
            } else {
                holder.setVisible(R.id.rl_progress, true);
                holder.setVisible(R.id.main_bg, true);
                holder.setText(R.id.tv_progress, uiMessage.getProgress() + "%");
            }

            if (bitmapUri != null && bitmapUri.getPath() != null) {
                // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the thumbnail is decoded
                // at its own size and measureLayoutParams sees its real intrinsic dimensions.
                // Corners are rounded by 6dp.
                final RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(IMCenter.getInstance().getContext(), 6.0F))).override(-2147483648, -2147483648);
                // Glide is given the file path, not the uri. The broken-image drawable is chosen
                // by message direction.
                Glide.with(view).load(bitmapUri.getPath()).error(uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? io.rong.imkit.R.drawable.rc_send_thumb_image_broken : io.rong.imkit.R.drawable.rc_received_thumb_image_broken).apply(requestOptions).listener(new RequestListener<Drawable>() {
                    // A failed load shrinks the image to a 35dp square. Returning false lets Glide
                    // still place the error drawable into the view.
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LimitImageMessageItemProvider.this.mConfig.showWarning = true;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = ScreenUtils.dip2px(view.getContext(), 35.0F);
                        layoutParams.width = ScreenUtils.dip2px(view.getContext(), 35.0F);
                        view.setLayoutParams(layoutParams);
                        return false;
                    }

                    // Sizes the rl_content container, not the ImageView, from the decoded
                    // drawable. Returning false lets Glide set the drawable itself.
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LimitImageMessageItemProvider.this.mConfig.showWarning = true;
                        LimitImageMessageItemProvider.this.measureLayoutParams(holder.getView(R.id.rl_content), resource);
                        return false;
                    }
                }).into(view);
            } else {
                // With no thumbnail path, the same 35dp broken-image state as a failed load is set
                // directly, without Glide.
                this.mConfig.showWarning = true;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(view.getContext(), 35.0F);
                layoutParams.width = ScreenUtils.dip2px(view.getContext(), 35.0F);
                view.setLayoutParams(layoutParams);
                view.setImageResource(uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? io.rong.imkit.R.drawable.rc_send_thumb_image_broken : io.rong.imkit.R.drawable.rc_received_thumb_image_broken);
            }
        }
    }

    /**
     * Every message gets the same localized image label as its summary, whatever its content.
     */
    public Spannable getSummarySpannable(Context context, LimitImageMessage content) {
        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_conversation_summary_content_image));
    }

    /**
     * Passes the whole Message to the picture pager under the key "message". Returning true marks
     * the click as handled.
     */
    public boolean onItemClick(ViewHolder holder, LimitImageMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Intent intent = new Intent(holder.getContext(), PicturePagerActivity.class);
        intent.putExtra("message", uiMessage.getMessage());
        holder.getContext().startActivity(intent);
        return true;
    }
}
