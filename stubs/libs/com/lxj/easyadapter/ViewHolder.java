/* Stand-in for EasyAdapter (com.github.li-xiaojun:EasyAdapter, JitPack only, not served): the item view holder that ui/adapter/ItemDelegateManager hands to its delegates. */
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View convertView) {
        super(convertView);
    }
}
