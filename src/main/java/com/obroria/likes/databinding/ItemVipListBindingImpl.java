/*
 * Concrete binding for item_vip_list. It locates the five views that have ids once, hands them to
 * the abstract parent, and keeps a one-bit dirty flag. The layout declares no variables or
 * observable fields, so setVariable, onFieldChange and executeBindings only manage that flag and
 * never write to any view.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class ItemVipListBindingImpl extends ItemVipListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout, which has
   * no id entry, and slots 1 to 5 are the named views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootview, 1);
    sViewsWithIds.put(R.id.tv_vip_title, 2);
    sViewsWithIds.put(R.id.tv_vip_real_price, 3);
    sViewsWithIds.put(R.id.tv_vip_original_price, 4);
    sViewsWithIds.put(R.id.tv_vip_tip, 5);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1 so every bit is dirty before the constructor finishes. invalidateAll narrows it
   * to 0x1, and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public ItemVipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemVipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not array order. For example, original
    // price is slot 4 and real price is slot 3, matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later lookups by view return this same instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
