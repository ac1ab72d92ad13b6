/*
 * Binds the activity_edit layout: a NestedScrollView root and the 30 views that its screen reads,
 * with the included LayoutEditHeadBinding.
 */
package com.obroria.likes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.likes.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of one inflated activity_edit tree as final fields set once; the private
 * constructor leaves bind, directly or through either inflate, as the only way to get one.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Root of the tree and what getRoot returns; it is the view handed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First id checked by bind, so a tree with none of these views is reported as missing
   * btn_refresh.
   */
  @NonNull
  public final TextView btnRefresh;

  /**
   * imgPhoto1, imgPhoto2 and imgPhoto3 come from three separate ids, img_photo1 to img_photo3,
   * each required on its own.
   */
  @NonNull
  public final ImageView imgPhoto1;

  @NonNull
  public final ImageView imgPhoto2;

  @NonNull
  public final ImageView imgPhoto3;

  /**
   * Field named include, holding the binding of the included head layout rather than a view; its
   * views are read through its own fields.
   */
  @NonNull
  public final LayoutEditHeadBinding include;

  @NonNull
  public final LinearLayout llActiveCity;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llProfession;

  @NonNull
  public final LinearLayout llSignature;

  /**
   * tab1, tab2 and tab3 are TagFlowLayouts; the view under each id must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tab1;

  @NonNull
  public final TagFlowLayout tab2;

  @NonNull
  public final TagFlowLayout tab3;

  @NonNull
  public final TextView tvActiveCity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangeInterestLabel;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only stores what bind found; with 31 parameters, callers must keep this exact order, since
   * many share the type TextView or LinearLayout and a swapped pair would still compile.
   */
  private ActivityEditBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView imgPhoto1, @NonNull ImageView imgPhoto2, @NonNull ImageView imgPhoto3,
      @NonNull LayoutEditHeadBinding include, @NonNull LinearLayout llActiveCity,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llIncome, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhotos, @NonNull LinearLayout llProfession,
      @NonNull LinearLayout llSignature, @NonNull TagFlowLayout tab1, @NonNull TagFlowLayout tab2,
      @NonNull TagFlowLayout tab3, @NonNull TextView tvActiveCity, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvChangeInterestLabel,
      @NonNull TextView tvHeight, @NonNull TextView tvId, @NonNull TextView tvIncome,
      @NonNull TextView tvName, @NonNull TextView tvPhotoCount, @NonNull TextView tvProfession,
      @NonNull TextView tvSex, @NonNull TextView tvSignature, @NonNull TextView tvSubtitle) {
    // Each field keeps its view for the life of the binding.
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.include = include;
    this.llActiveCity = llActiveCity;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llHeight = llHeight;
    this.llIncome = llIncome;
    this.llName = llName;
    this.llPhotos = llPhotos;
    this.llProfession = llProfession;
    this.llSignature = llSignature;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvActiveCity = tvActiveCity;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvChangeInterestLabel = tvChangeInterestLabel;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
    this.tvProfession = tvProfession;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Overrides getRoot with the narrower NestedScrollView type, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object that bind received.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root then has no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the root gets parent-based layout
    // params while the add is done below; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Walks the required ids in the alphabetical order of their names, which is also the field
   * order, and throws for the first one not found under rootView.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with one break and share the single throw
    // after it, with id naming the view that was missing.
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      // A null here is the missing case: breaking out skips every later lookup and the return.
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_photo1;
      ImageView imgPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto1 == null) {
        break missingId;
      }

      id = R.id.img_photo2;
      ImageView imgPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.img_photo3;
      ImageView imgPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto3 == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, since the include's id is all that is known of it at this level.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // LayoutEditHeadBinding.bind checks the head layout's own ids and throws its own error,
      // before ll_active_city or any later id is looked up.
      LayoutEditHeadBinding binding_include = LayoutEditHeadBinding.bind(include);

      id = R.id.ll_active_city;
      LinearLayout llActiveCity = ViewBindings.findChildViewById(rootView, id);
      if (llActiveCity == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.ll_profession;
      LinearLayout llProfession = ViewBindings.findChildViewById(rootView, id);
      if (llProfession == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.tab1;
      TagFlowLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TagFlowLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TagFlowLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tv_active_city;
      TextView tvActiveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCity == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_change_interest_label;
      TextView tvChangeInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInterestLabel == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // tv_subtitle sorts last, so it is the final lookup before the binding is built.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the cast requires rootView to be a
      // NestedScrollView.
      return new ActivityEditBinding((NestedScrollView) rootView, btnRefresh, imgPhoto1, imgPhoto2,
      imgPhoto3, binding_include, llActiveCity, llBirthday, llGender, llHeight, llIncome, llName,
      llPhotos, llProfession, llSignature, tab1, tab2, tab3, tvActiveCity, tvAddress, tvBirthday,
      tvChangeInterestLabel, tvHeight, tvId, tvIncome, tvName, tvPhotoCount, tvProfession, tvSex,
      tvSignature, tvSubtitle);
    }
    // With tv_photo_count absent and all earlier ids present, id holds R.id.tv_photo_count here
    // and its resource name, ending in id/tv_photo_count, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only that one view; ids after it in the order were never checked, so
    // others may be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
