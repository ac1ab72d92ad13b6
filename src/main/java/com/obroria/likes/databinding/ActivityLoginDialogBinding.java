/*
 * Binds the views of the activity_login_dialog layout to typed fields, so callers can reach the
 * close image, code button, the two input fields, the login button and the text without repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child by id and builds the binding only when all of them are found. A missing
 * child aborts with a NullPointerException naming that id, so the layout and this class must keep
 * the same ids and view types.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.IEditText;
import com.common.lib.kit.view.TimeButton;
import com.obroria.likes.R;

public final class ActivityLoginDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * bind sets this from the root view itself, so dialogBg and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final TimeButton getAuthcodeButton;

  @NonNull
  public final IEditText inputAuthcode;

  @NonNull
  public final IEditText inputPhone;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView wxText;

  /**
   * Arguments map onto the fields by position, so bind must pass them in exactly this order.
   */
  public ActivityLoginDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginPhoneClose, @NonNull RelativeLayout loginPhoneDialogBg,
      @NonNull TimeButton loginPhoneGetAuthcode, @NonNull IEditText loginPhoneInputAuthcode,
      @NonNull IEditText loginPhoneInputPhone, @NonNull Button loginPhoneLogin,
      @NonNull TextView loginPhoneWx) {
    this.rootView = rootView;
    this.closeImage = loginPhoneClose;
    this.dialogBg = loginPhoneDialogBg;
    this.getAuthcodeButton = loginPhoneGetAuthcode;
    this.inputAuthcode = loginPhoneInputAuthcode;
    this.inputPhone = loginPhoneInputPhone;
    this.loginButton = loginPhoneLogin;
    this.wxText = loginPhoneWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand, so
    // bind always receives the layout's own root rather than the parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; if
    // login_phone_get_authcode is absent, the search stops there and the error names that id.
    missingId: {
      id = R.id.login_phone_close;
      ImageView loginPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneClose == null) {
        break missingId;
      }

      // There is no lookup here because the background is the root itself; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout loginPhoneDialogBg = (RelativeLayout) rootView;

      id = R.id.login_phone_get_authcode;
      TimeButton loginPhoneGetAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneGetAuthcode == null) {
        break missingId;
      }

      id = R.id.login_phone_input_authcode;
      IEditText loginPhoneInputAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInputAuthcode == null) {
        break missingId;
      }

      id = R.id.login_phone_input_phone;
      IEditText loginPhoneInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInputPhone == null) {
        break missingId;
      }

      id = R.id.login_phone_login;
      Button loginPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLogin == null) {
        break missingId;
      }

      id = R.id.login_phone_wx;
      TextView loginPhoneWx = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneWx == null) {
        break missingId;
      }

      return new ActivityLoginDialogBinding((RelativeLayout) rootView, loginPhoneClose,
          loginPhoneDialogBg, loginPhoneGetAuthcode, loginPhoneInputAuthcode, loginPhoneInputPhone,
          loginPhoneLogin, loginPhoneWx);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
