/*
 * The data binding of the adapter_expervip_intro layout that the Android build writes: the root
 * LinearLayout and the title and description found by id. The layout has no variables, so a
 * rebind only clears the dirty bit.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

/**
 * Concrete data binding for a list item with a title and a description and no layout variables.
 * The first constructor maps the inflated tree into a three-slot array. The second passes the two
 * text views up, tags the root and marks the binding dirty. mDirtyFlags, guarded by this object's
 * lock, is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
public class AdapterExpervipIntroBindingImpl extends AdapterExpervipIntroBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so tv_title lands
     * in slot 1 and tv_des in slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public AdapterExpervipIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterExpervipIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2, the tv_des view, and then slot 1, the tv_title view, to the parent
        // constructor in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the data binding build puts on the layout root; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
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
    /**
     * Starts with every bit set. Java runs this initializer after the super call returns, and the
     * constructor's invalidateAll then narrows the flags to bit 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
