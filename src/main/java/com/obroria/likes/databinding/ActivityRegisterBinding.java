/*
 * Binds the registration screen's layout to typed view references. The inflate overloads build the
 * tree from R.layout.activity_register without attaching it, add it to a parent only on request,
 * and hand the root to bind. bind looks up each required child by id in a fixed order. It then
 * either builds the binding with all eleven child references or throws, naming the first id it
 * could not find. Every field is final and set once, so each reference stays non-null for the
 * binding's lifetime.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlaren.libs.widget.CircleImageView;
import com.torlaren.libs.widget.IEditText;
import com.obroria.likes.R;

/**
 * Holds the root LinearLayout plus one field per required child. Field names differ from the
 * layout ids: finishButton comes from register_finsh and headImage from register_headimg.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BaseToolbar2Binding toolbar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayRl;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final IEditText nickname;

  @NonNull
  public final RelativeLayout nicknameRl;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexRl;

  /**
   * Argument order must match the call in bind. Four parameters are RelativeLayout and three are
   * TextView, so swapping two of the same type would still compile and quietly point fields at the
   * wrong views.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar2Binding baseToolbar, @NonNull TextView registerBirthday,
      @NonNull RelativeLayout registerBirthdayRl, @NonNull TextView registerCity,
      @NonNull RelativeLayout registerCityRl, @NonNull Button registerFinsh,
      @NonNull CircleImageView registerHeadimg, @NonNull IEditText registerNickname,
      @NonNull RelativeLayout registerNicknameRl, @NonNull TextView registerSex,
      @NonNull RelativeLayout registerSexRl) {
    this.root = rootView;
    this.toolbar = baseToolbar;
    this.birthday = registerBirthday;
    this.birthdayRl = registerBirthdayRl;
    this.city = registerCity;
    this.cityRl = registerCityRl;
    this.finishButton = registerFinsh;
    this.headImage = registerHeadimg;
    this.nickname = registerNickname;
    this.nicknameRl = registerNicknameRl;
    this.sex = registerSex;
    this.sexRl = registerSexRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while leaving any attachment to the branch below. With a null parent the root gets no
    // parent-derived params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so if both register_city and register_sex were absent the
    // exception would name register_city, the earlier one. At every break, id holds the id of the
    // lookup that just failed.
    missingId: {
      id = R.id.base_toolbar;
      View base_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (base_toolbar == null) {
        break missingId;
      }
      // The toolbar is fetched as a plain View and converted by BaseToolbar2Binding.bind right
      // away, before the next id is checked.
      BaseToolbar2Binding baseToolbar = BaseToolbar2Binding.bind(base_toolbar);

      id = R.id.register_birthday;
      TextView registerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (registerBirthday == null) {
        break missingId;
      }

      id = R.id.register_birthday_rl;
      RelativeLayout registerBirthdayRl = ViewBindings.findChildViewById(rootView, id);
      if (registerBirthdayRl == null) {
        break missingId;
      }

      id = R.id.register_city;
      TextView registerCity = ViewBindings.findChildViewById(rootView, id);
      if (registerCity == null) {
        break missingId;
      }

      id = R.id.register_city_rl;
      RelativeLayout registerCityRl = ViewBindings.findChildViewById(rootView, id);
      if (registerCityRl == null) {
        break missingId;
      }

      id = R.id.register_finsh;
      Button registerFinsh = ViewBindings.findChildViewById(rootView, id);
      if (registerFinsh == null) {
        break missingId;
      }

      id = R.id.register_headimg;
      CircleImageView registerHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (registerHeadimg == null) {
        break missingId;
      }

      id = R.id.register_nickname;
      IEditText registerNickname = ViewBindings.findChildViewById(rootView, id);
      if (registerNickname == null) {
        break missingId;
      }

      id = R.id.register_nickname_rl;
      RelativeLayout registerNicknameRl = ViewBindings.findChildViewById(rootView, id);
      if (registerNicknameRl == null) {
        break missingId;
      }

      id = R.id.register_sex;
      TextView registerSex = ViewBindings.findChildViewById(rootView, id);
      if (registerSex == null) {
        break missingId;
      }

      id = R.id.register_sex_rl;
      RelativeLayout registerSexRl = ViewBindings.findChildViewById(rootView, id);
      if (registerSexRl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActivityRegisterBinding((LinearLayout) rootView, baseToolbar, registerBirthday,
          registerBirthdayRl, registerCity, registerCityRl, registerFinsh, registerHeadimg,
          registerNickname, registerNicknameRl, registerSex, registerSexRl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing city label yields a message ending in
    // id/register_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
