/*
 * Fills AdCoverVideoBinding from an inflated ad_cover_video tree: mapBindings collects the root
 * and five tagged image views into a six-slot array. The constructor casts them into the parent's
 * fields and keeps the root ConstraintLayout. Its only state is dirtyFlags, guarded by the
 * object's lock, which invalidateAll sets and executeBindings clears; no variables or fields are
 * observed.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdCoverVideoBindingImpl extends AdCoverVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 5 and slot 0 stays for the root, so the array size 6
        // passed to mapBindings must be one more than the largest slot.
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.img_ing, 2);
        sViewsWithIds.put(R.id.img_play, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.img_add, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public long dirtyFlags = -1;

    public AdCoverVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdCoverVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (imgAdd, imgCover, imgIng, imgPhoto, imgPlay), so
        // slots are read as 5, 4, 2, 1, 3 rather than in id order. For example, img_add was given
        // slot 5 above and lands in imgAdd.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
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
