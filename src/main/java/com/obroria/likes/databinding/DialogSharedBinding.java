/*
 * Inflates the dialog_shared layout, or takes an already inflated tree, and exposes its banner,
 * close image, circle indicator, text view, frame and recycler list as final fields. Both inflate
 * overloads end in bind. bind looks each view up by id in a fixed order and fails on the first one
 * that is absent, so a built instance always holds every view non-null. The root must be a
 * NestedScrollView, and getRoot hands that view back.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class DialogSharedBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView junkText;

  @NonNull
  public final FrameLayout qrcodeView;

  @NonNull
  public final RecyclerView rvShare;

  public DialogSharedBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull ImageView btnClose, @NonNull CircleIndicator indicator,
      @NonNull TextView junkText, @NonNull FrameLayout qrcodeView,
      @NonNull RecyclerView rvShare) {
    this.root = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.indicator = indicator;
    this.junkText = junkText;
    this.qrcodeView = qrcodeView;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the view is
    // always inflated detached and is added below only when asked. If attachToParent is true, the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break carries out exactly the id
    // that failed. For example, if banner and btn_close are found but indicator is not, the
    // message names indicator.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.junk1;
      TextView junkText = ViewBindings.findChildViewById(rootView, id);
      if (junkText == null) {
        break missingId;
      }

      id = R.id.qrcode_view;
      FrameLayout qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, rather
      // than raising the missing-view error.
      return new DialogSharedBinding((NestedScrollView) rootView, banner, btnClose, indicator,
          junkText, qrcodeView, rvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
