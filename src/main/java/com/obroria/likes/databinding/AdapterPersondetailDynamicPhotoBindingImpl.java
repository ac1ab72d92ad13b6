/*
 * Concrete binding for adapter_persondetail_dynamic_photo, in which mapBindings fills three slots.
 * The image and text views go to the base class, and the root FrameLayout is kept here as
 * mboundView0. One dirty-flag word guarded by this object's lock tracks pending rebinds, and
 * executeBindings clears it without writing any view.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.SqImageView;
import com.obroria.likes.R;

public class AdapterPersondetailDynamicPhotoBindingImpl extends AdapterPersondetailDynamicPhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id table for mapBindings: img_avatar goes to slot 1 and tv_myself to slot 2, leaving
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.tv_myself, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public AdapterPersondetailDynamicPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterPersondetailDynamicPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be the SqImageView and bindings[2] the TextView. A layout whose ids
        // resolve to other view types makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (SqImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is cast to FrameLayout, so the layout's top-level view has to be one.
        this.mboundView0 = (FrameLayout) bindings[0];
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
