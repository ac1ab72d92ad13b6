/*
 * Stand-in for RongCloud's IMKit (not served; see README): a list item's views, found by id.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) view.setText(text);
        return this;
    }

    public ViewHolder setVisible(int id, boolean visible) {
        View view = getView(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int id, int resId) {
        View view = getView(id);
        if (view != null) view.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setImageResource(int id, int resId) {
        ImageView view = getView(id);
        if (view != null) view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageDrawable(int id, Drawable drawable) {
        ImageView view = getView(id);
        if (view != null) view.setImageDrawable(drawable);
        return this;
    }
}
