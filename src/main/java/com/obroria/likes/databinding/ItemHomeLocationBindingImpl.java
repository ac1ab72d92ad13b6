/*
 * Keeps contentText in step with city, via its text, and with select, via
 * ViewBindingAdapters.setSelect. Setters record a value, set a dirty bit, notify property
 * listeners and request a rebind. The scheduled executeBindings then applies only the pieces whose
 * bits are set. invalidateAll uses its own bit, 0x4, which both checks in executeBindings include,
 * so a full refresh rewrites both.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

public class ItemHomeLocationBindingImpl extends ItemHomeLocationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nothing is looked up by id, so the two bindings slots, root and contentText, come only from
    // views mapBindings recognises without this table.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemHomeLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemHomeLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.common.lib.kit.view.ChangeTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);

    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids other than 2 (city) and 6 (select) leave the binding untouched and return false, so
      // the caller can tell the variable was not accepted.
      if (2 == variableId) {
        setCity((String) variable);
      }
      else if (6 == variableId) {
        setSelect((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCity(@Nullable String City) {
    this.mCity = City;
    synchronized(this) {
      // ORing keeps any bit already pending, so a city change and a select change before one
      // rebind are both applied in that pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setSelect(@Nullable Boolean Select) {
    this.mSelect = Select;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local copy lets the view updates below run outside the lock while later setters start
      // a new set of flags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String city = mCity;
    java.lang.Boolean select = mSelect;
    boolean selectUnboxed = false;

    if ((dirtyFlags & 0x6L) != 0) {

      selectUnboxed = ViewDataBinding.safeUnbox(select);
    }
    // Right after construction the flags are 0x4: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so the
    // text and the select state are written on the first pass even if neither setter was called.
    if ((dirtyFlags & 0x5L) != 0) {

      // A null city is passed on as is to the library's TextViewBindingAdapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, city);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapters.setSelect(this.contentText, selectUnboxed);
    }
  }
}
