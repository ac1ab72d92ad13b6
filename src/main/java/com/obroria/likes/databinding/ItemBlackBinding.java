/*
 * Base data binding for the item_black layout. It exposes the remove button, the round avatar, the
 * nickname view and one bindable SimpleUserBean. The inflate overloads without a component
 * fill in DataBindingUtil's default and delegate to the component versions, which inflate
 * R.layout.item_black; bindView does the same for an already inflated view. The library picks the
 * concrete subclass from the layout id, and setUser is left abstract so that subclass can mark the
 * binding dirty.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;
import com.obroria.likes.model.SimpleUserBean;

public abstract class ItemBlackBinding extends ViewDataBinding {

    /**
     * Holds the current user and is written by the subclass's setUser. getUser only reads it, so
     * assigning this field directly would skip the rebind.
     */
    @Bindable
    public SimpleUserBean mUser;

    @NonNull
    public final ImageView btnRemove;

    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final TextView tvNickname;

    public ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnRemove
        , CircleImageView imgAvatar
        , TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.imgAvatar = imgAvatar;
        this.tvNickname = tvNickname;
    }

    public abstract void setUser(@Nullable SimpleUserBean user);

    @Nullable
    public SimpleUserBean getUser() {
        return mUser;
    }

    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_black, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_black, root, attachToRoot, component);
    }

    public static ItemBlackBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlackBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_black, because bind resolves the
        // binding class from the layout id passed here.
        return (ItemBlackBinding)bind(component, view, R.layout.item_black);
    }
}
