/*
 * Builds AdDatingFilterBinding from an inflated ad_dating_filter tree: a two-slot mapping yields
 * the root FrameLayout in slot 0 and tv_title in slot 1. The text view goes to the parent and the
 * root is kept here. dirtyFlags, touched only under the object's lock, is set to 1 by
 * invalidateAll in the constructor and back to 0 by executeBindings.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdDatingFilterBindingImpl extends AdDatingFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    public long dirtyFlags = -1;

    public AdDatingFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the root plus the single id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdDatingFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag below then stores this binding
        // on the root view.
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, so callers always get true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;
        }
    }

}
