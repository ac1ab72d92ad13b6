/*
 * Creates AdEmptyFooterBinding for a layout with no tagged child views: sViewsWithIds is null and
 * mapBindings gets one slot, so bindings[0], the root FrameLayout, is all there is. dirtyFlags is
 * the only state; it is set by invalidateAll and cleared by executeBindings under the object's
 * lock.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdEmptyFooterBindingImpl extends AdEmptyFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before anything else reads
     * it.
     */
    public long dirtyFlags = -1;

    public AdEmptyFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AdEmptyFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        // rootView is read only after super has assigned it from bindings[0]. Its tag is cleared
        // here, then setRootTag stores this binding on the root.
        this.rootView.setTag(null);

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
        // Ignores every variable and reports true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;
        }
    }

}
