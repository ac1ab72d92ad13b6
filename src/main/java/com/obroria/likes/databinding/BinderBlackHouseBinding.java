/*
 * Defines the data binding base for the binder_black_house layout, exposing seven child views by
 * type: an ExpandTextView with a companion TextView, a LinearLayout, a CircleImageView, a
 * RecyclerView and two more TextViews. The root LinearLayout has no field here; the concrete
 * BinderBlackHouseBindingImpl keeps it. All static factories go through ViewDataBinding with the
 * layout id, which builds that subclass. Overloads without a component fetch DataBindingUtil's
 * default one first.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.ExpandTextView;
import com.obroria.likes.R;

public abstract class BinderBlackHouseBinding extends ViewDataBinding {
  @NonNull
  public final ExpandTextView binderContent;

  @NonNull
  public final TextView binderContentExpand;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvNickname;

  /**
   * Subclasses supply the views already located; this constructor only stores them and passes the
   * component, root and observable-field count up.
   */
  public BinderBlackHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandTextView binderContent, TextView binderContentExpand, LinearLayout btnDetail,
      CircleImageView imgAvatar, RecyclerView rvList, TextView tvCreattime, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binderContent = binderContent;
    this.binderContentExpand = binderContentExpand;
    this.btnDetail = btnDetail;
    this.imgAvatar = imgAvatar;
    this.rvList = rvList;
    this.tvCreattime = tvCreattime;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static BinderBlackHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so both paths share one inflateInternal call with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderBlackHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BinderBlackHouseBinding>inflateInternal(inflater, R.layout.binder_black_house, null, false, component);
  }

  @NonNull
  public static BinderBlackHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component lookup as above while keeping the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BinderBlackHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BinderBlackHouseBinding>inflateInternal(inflater, R.layout.binder_black_house, root, attachToRoot, component);
  }

  public static BinderBlackHouseBinding bind(@NonNull View view) {
    // The view must come from binder_black_house, because the runtime matches it by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinderBlackHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime returns the subclass created for this layout id.
    return (BinderBlackHouseBinding)bind(component, view, R.layout.binder_black_house);
  }
}
