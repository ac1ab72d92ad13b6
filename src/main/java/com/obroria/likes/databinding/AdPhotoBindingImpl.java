/*
 * Fills AdPhotoBinding from an ad_photo tree: mapBindings places the root in slot 0 and the four
 * tagged image views in slots 1 to 4 of a five-element array. The constructor casts those views
 * into the parent's fields, and the root ConstraintLayout is kept here. dirtyFlags, guarded by the
 * object's lock, is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdPhotoBindingImpl extends AdPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.img_play, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.img_add, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public long dirtyFlags = -1;

    public AdPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is imgAdd, imgCover, imgPhoto, imgPlay, so slots are read as 4, 3, 1, 2.
        // For instance, img_play sits in slot 2 and becomes imgPlay.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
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
        // No observable fields are registered (field count 0), so no field change triggers a
        // rebind.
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
