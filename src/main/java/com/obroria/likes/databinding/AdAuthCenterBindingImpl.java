/*
 * Binds the ad_auth_center layout: it maps the inflated view tree into a slot array, hands the
 * image view and two text views to AdAuthCenterBinding and keeps the root ConstraintLayout itself.
 * The binding has no variables or observed fields, so its only state is dirtyFlags. The
 * constructor sets that flag through invalidateAll and executeBindings clears it, while
 * hasPendingBindings reports it in between, always under the object's lock.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdAuthCenterBindingImpl extends AdAuthCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the root, and the numbers 1 to 3 here pick the slots the
        // constructor casts below. A view id and its index must stay in step, or the wrong view is
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_identity_state, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public long dirtyFlags = -1;

    public AdAuthCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdAuthCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;
        }
    }

}
