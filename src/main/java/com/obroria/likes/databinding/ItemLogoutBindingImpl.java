/*
 * Concrete binding for the logout row, whose only view is the root LableView. setState stores the
 * TextState, sets bit 0x1 in mDirtyFlags and schedules a rebind, while invalidateAll sets bit 0x2
 * for a full pass. executeBindings takes and clears the mask under the lock. When either bit is
 * set, it applies the state's select flag through BindingAdapters.setSelectState and its content
 * as the view's text. setVariable accepts only id 7.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.model.TextState;

import adapter.BindingAdapters;

public class ItemLogoutBindingImpl extends ItemLogoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.torlaren.libs.widget.LableView mboundView0;

    public ItemLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and index 0 is the root LableView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.torlaren.libs.widget.LableView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings checks, so the first pass
                // always writes text and selection, even with no state set.
                mDirtyFlags = 0x2L;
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
        if (7 == variableId) {
            setState((TextState) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setState(@Nullable TextState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextState state = mState;
        java.lang.String stateContent = null;
        // These defaults apply when mState is null: the text stays null and the view is not
        // selected.
        boolean stateIsSelect = false;

        // Example: setState on a fresh binding gives 0x2 | 0x1 = 0x3, and a single pass covers
        // both. A later setState alone leaves 0x1, which still passes the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.isSelect
                    stateIsSelect = state.isSelect();
                    // read state.content
                    stateContent = state.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Selection is applied before the text. Both values come from the one state object
            // read into a local at the start of this pass.
            BindingAdapters.setSelectState(this.mboundView0, stateIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stateContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
