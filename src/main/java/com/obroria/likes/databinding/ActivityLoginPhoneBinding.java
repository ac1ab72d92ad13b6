/*
 * Holds typed references to the views of the activity_login_phone layout: an agreement image and
 * text, a back image, a code button, a login text, code and phone edit fields, a title, a header
 * view and a number text. inflate creates the layout and passes its root to bind. bind resolves
 * each child by id in a fixed order and returns a binding only when all ten are present. The first
 * absent id stops the search and is reported in a NullPointerException, so the ids and view types
 * in the layout must match the ones looked up here.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.kit.view.TimeButton;
import com.obroria.likes.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreementImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TimeButton codeButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView junkTitle;

  @NonNull
  public final TextView agreementText;

  /**
   * Typed only as View, so callers get no widget-specific methods on the header.
   */
  @NonNull
  public final View header;

  @NonNull
  public final TextView numberText;

  /**
   * Parameter names follow the layout ids while the fields use shorter names; arguments map to
   * fields by position, for example btnLogin becomes loginButton and tvNumber becomes numberText.
   */
  public ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAgreement, @NonNull ImageView btnBack, @NonNull TimeButton btnCode,
      @NonNull TextView btnLogin, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull TextView junkTitle, @NonNull TextView loginAgreement, @NonNull View loginHeader,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.agreementImage = btnAgreement;
    this.backImage = btnBack;
    this.codeButton = btnCode;
    this.loginButton = btnLogin;
    this.codeEdit = editCode;
    this.phoneEdit = editPhone;
    this.junkTitle = junkTitle;
    this.agreementText = loginAgreement;
    this.header = loginHeader;
    this.numberText = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so bind always gets the ConstraintLayout
    // root and not the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id at the failing view; if
    // edit_phone is missing, every earlier view was found and the message names edit_phone.
    missingId: {
      id = R.id.btn_agreement;
      ImageView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TimeButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // In this layout the login control is a TextView, not a Button; the lookup's result is cast
      // to the declared type, so a widget under btn_login that is not a TextView would throw
      // ClassCastException.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.junk_title;
      TextView junkTitle = ViewBindings.findChildViewById(rootView, id);
      if (junkTitle == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      TextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_header;
      // The header is looked up as a plain View, so any widget type under login_header is
      // accepted.
      View loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so the layout's top element must be one.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, btnAgreement, btnBack,
          btnCode, btnLogin, editCode, editPhone, junkTitle, loginAgreement, loginHeader,
          tvNumber);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
