/*
 * Concrete binding for item_vip_page_list. It collects six named views plus the root in one
 * mapping pass and passes them to the abstract parent. With no layout variables or observable
 * fields, the remaining overrides only set, test or clear a single dirty flag.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class ItemVipPageListBindingImpl extends ItemVipPageListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The date view takes slot 4, which pushes original price to 5 and tip to 6 compared with the
   * item_vip_list mapping.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rootview, 1);
    sViewsWithIds.put(R.id.tv_vip_title, 2);
    sViewsWithIds.put(R.id.tv_vip_real_price, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_vip_original_price, 5);
    sViewsWithIds.put(R.id.tv_vip_tip, 6);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * Set to -1 before construction. It becomes 0x1 through invalidateAll and 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ItemVipPageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root slot 0 plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemVipPageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order: rootview 1, date 4, original price 5, real price 3, tip
    // 6, title 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root FrameLayout's tag once mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidating last ensures the first rebind request is issued only after all fields are
    // assigned.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while storing nothing, since this layout has no variables to assign.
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
