/*
 * Maps the item_engagment views into the typed fields of its parent binding without binding any
 * data. Fourteen views are found by id into slots 1 to 14, and the root fills slot 0. The
 * constructor hands them over, clears the root tag, stores the binding on the root and calls
 * invalidateAll. With no variables or observed fields, only dirty-flag handling remains:
 * invalidateAll marks bit 0x1, hasPendingBindings reports it, and executeBindings clears it
 * without touching a view.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class ItemEngagmentBindingImpl extends ItemEngagmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one slot of the array from mapBindings. The constructor's casts read the
    // same slots, so changing a number here requires changing it there too.
    sViewsWithIds.put(R.id.img_bg, 1);
    sViewsWithIds.put(R.id.tv_photo_number, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_dating_location, 4);
    sViewsWithIds.put(R.id.tv_dating_target, 5);
    sViewsWithIds.put(R.id.tv_dating_time, 6);
    sViewsWithIds.put(R.id.img_state, 7);
    sViewsWithIds.put(R.id.img_avatar, 8);
    sViewsWithIds.put(R.id.img_auth, 9);
    sViewsWithIds.put(R.id.tv_nickname, 10);
    sViewsWithIds.put(R.id.img_sex, 11);
    sViewsWithIds.put(R.id.tv_location, 12);
    sViewsWithIds.put(R.id.btn_more, 13);
    sViewsWithIds.put(R.id.tv_enroll_num, 14);
  }

  public long mDirtyFlags = -1L;
  public ItemEngagmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, for the root at 0 and the 14 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ItemEngagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (com.torlaren.libs.widget.CircleImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing finer-grained to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever needs a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, the pass only marks the binding clean, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
