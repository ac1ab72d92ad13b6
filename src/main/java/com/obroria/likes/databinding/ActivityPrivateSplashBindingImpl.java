/*
 * Concrete binding for activity_private_splash. The constructor has mapBindings collect the root
 * and the five id-bearing views into a six-slot array, then passes the slots to the parent's
 * fields and marks the binding dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings, and each one reads or writes it under the instance lock. executeBindings
 * sets no view state, so a rebind only clears the flags.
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

public class ActivityPrivateSplashBindingImpl extends ActivityPrivateSplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the indexes
        // run 1 to 5 and the array size given to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar2, 1);
        sViewsWithIds.put(R.id.btn_private, 2);
        sViewsWithIds.put(R.id.btn_permission, 3);
        sViewsWithIds.put(R.id.btn_lib, 4);
        sViewsWithIds.put(R.id.btn_third2, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPrivateSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPrivateSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not by name. For example, bindings[4] holds btn_lib and goes
        // to btnLib. Slot 1 is wrapped by BaseToolbar2Binding.bind, or passed as null if
        // mapBindings left it empty.
        super(bindingComponent, root, 0
            , bindings[1] != null ? BaseToolbar2Binding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. requestRebind then asks ViewDataBinding to
                // run the pending bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variableId reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the caller that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
