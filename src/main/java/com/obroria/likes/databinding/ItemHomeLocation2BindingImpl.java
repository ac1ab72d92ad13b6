/*
 * Pushes city into the text of contentText and the select flag through
 * ViewBindingAdapters.setSelect. Each setter stores its value, ORs in its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings later snapshots and clears the bits under the
 * lock and applies only the parts whose bits are set. Bit 0x1 stands for city, 0x2 for select, and
 * 0x4, set by invalidateAll, forces both.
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

public class ItemHomeLocation2BindingImpl extends ItemHomeLocation2Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemHomeLocation2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemHomeLocation2BindingImpl(DataBindingComponent bindingComponent, View root,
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
      // 2 and 6 are the same property ids that setCity and setSelect pass to
      // notifyPropertyChanged; any other id is reported back as not set.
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
      // Reading and zeroing the flags in one locked step means a setter that runs during the view
      // updates leaves a fresh bit and a new rebind request instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String city = mCity;
    java.lang.Boolean select = mSelect;
    boolean selectUnboxed = false;

    // After only setSelect the flags are 0x2: 0x2 & 0x6 is nonzero, so the flag is unboxed and
    // applied, while 0x2 & 0x5 is zero and the text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {

      // safeUnbox turns a null select into false rather than throwing.
      selectUnboxed = ViewDataBinding.safeUnbox(select);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, city);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapters.setSelect(this.contentText, selectUnboxed);
    }
  }
}
