/*
 * Declares the data-binding type for dialog_simple_tip, holding its close image and three text
 * views, with static factories that inflate or bind the layout. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by the layout id, and those calls
 * produce the concrete subclass. The non-deprecated overloads only add DataBindingUtil's default
 * component before delegating to the deprecated ones.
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

import com.obroria.likes.R;

public abstract class DialogSimpleTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogSimpleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnSure, TextView tvContent, TextView tvTitle) {
    // Hands the component, root and local field count to ViewDataBinding first, then stores the
    // four views in constructor order: close, sure, content, title.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment. The cast holds only because this layout id maps
    // to a DialogSimpleTipBinding subclass.
    return (DialogSimpleTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simple_tip, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogSimpleTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simple_tip, root, attachToRoot, bindingComponent);
  }

  public static DialogSimpleTipBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleTipBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns whatever ViewDataBinding.bind produces for this view and layout id, cast to this
    // type.
    return (DialogSimpleTipBinding)bind(bindingComponent, view, R.layout.dialog_simple_tip);
  }
}
