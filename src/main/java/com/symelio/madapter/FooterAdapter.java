/*
 * Shows a StatusConfig as a list footer: the holder it creates becomes the config's status view,
 * shows the config's current state, and a tap on an error footer retries when retry is enabled.
 */
package com.symelio.madapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseItemDelegate;

public class FooterAdapter extends BaseItemDelegate<StatusConfig, FooterAdapter.FooterViewHolder> {

    @Override
    public FooterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FooterViewHolder(parent.getContext());
    }

    @Override
    public void bindViewHolder(FooterViewHolder holder, StatusConfig config, int position) {
        // The holder is registered as the config's status view before the stored state is replayed
        // below, so a recycled holder ends up showing the config it was last bound to.
        config.setStatusView(holder);
        // Replays the config's state on every bind; any state other than loading, error or success
        // falls through to reset.
        if (config.getState() == StatusConfig.LOADING) {
            config.showLoading();
        } else if (config.getState() == StatusConfig.ERROR) {
            config.showError();
        } else if (config.getState() == StatusConfig.SUCCESS) {
            config.showSuccess();
        } else {
            config.reset();
        }
        // A tap does nothing unless the holder's last show was an error, retry is enabled and a
        // listener is set; the footer is switched to loading before onRetry runs.
        holder.itemView.setOnClickListener(v -> {
            if (holder.showingError && config.isRetryEnabled() && config.getRetryListener() != null) {
                config.showLoading();
                config.getRetryListener().onRetry();
            }
        });
    }

    /**
     * The footer's views are built in code rather than inflated; showingError is true only after
     * showErrorIcon and is cleared by any later show.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progress;
        public final ImageView icon;
        public final TextView text;
        public boolean showingError;

        public FooterViewHolder(Context context) {
            // The root is a horizontal LinearLayout, so the progress bar, icon and text sit in one
            // centred row; RecyclerView.LayoutParams make the row full width with its height
            // fitted to the content.
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setGravity(Gravity.CENTER);
            progress = new ProgressBar(context);
            icon = new ImageView(context);
            text = new TextView(context);
            root.addView(progress);
            root.addView(icon);
            root.addView(text);
        }

        public void showLoading(String loadingText) {
            show(true, 0, loadingText);
        }

        public void showErrorIcon(String errorText, int errorIcon) {
            show(false, errorIcon, errorText);
            // This is set after show because show always clears the flag first.
            showingError = true;
        }

        public void showIconText(String message, int iconRes) {
            show(false, iconRes, message);
        }

        public void showEnd() {
            show(false, 0, null);
        }

        /**
         * Progress is visible only while loading, and the icon only for a non-zero resource;
         * showEnd, for example, hides both and leaves an empty text.
         */
        public final void show(boolean loading, int iconRes, String message) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
            showingError = false;
            // Resource 0 means no icon; the previous image stays set but is hidden.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            text.setText(message);
        }
    }
}
