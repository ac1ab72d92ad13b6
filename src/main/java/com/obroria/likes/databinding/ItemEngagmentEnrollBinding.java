/*
 * Wraps the item_engagment_enroll layout with typed references to five of its views and no
 * bindable variables. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those inflate or bind
 * with R.layout.item_engagment_enroll through ViewDataBinding. The concrete subclass supplies the
 * views and keeps the dirty-flag state.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public abstract class ItemEngagmentEnrollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEnroll;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views are stored by position. btnEnroll and imgAvatar are both image views, and the three
   * TextViews share a type, so a swapped argument would still compile.
   */
  public ItemEngagmentEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEnroll, CircleImageView imgAvatar, TextView tvContent, TextView tvEnroll,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnroll = btnEnroll;
    this.imgAvatar = imgAvatar;
    this.tvContent = tvContent;
    this.tvEnroll = tvEnroll;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemEngagmentEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEngagmentEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_engagment_enroll. When attachToRoot is true, the new view is also
    // added to root.
    return ViewDataBinding.<ItemEngagmentEnrollBinding>inflateInternal(inflater, R.layout.item_engagment_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEngagmentEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEngagmentEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEngagmentEnrollBinding>inflateInternal(inflater, R.layout.item_engagment_enroll, null, false, component);
  }

  public static ItemEngagmentEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngagmentEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the item_engagment_enroll layout id, so the view should be that layout's inflated
    // root.
    return (ItemEngagmentEnrollBinding)bind(component, view, R.layout.item_engagment_enroll);
  }
}
