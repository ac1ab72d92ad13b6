/*
 * Builds the concrete binding for act_allphoto_item: mapBindings fills a four-slot array with the
 * root at slot 0 and the id'd views at the slots given in sViewsWithIds, and the constructor hands
 * those slots to the parent. The layout has no variables or observed fields. Because of that, the
 * dirty flag only records that a rebind was requested, and executeBindings does nothing but clear
 * it.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class ActAllphotoItemBindingImpl extends ActAllphotoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number for each id is its slot in the bindings array, so binder_image lands at index
        // 1, binder_del at 2 and tv_duration at 3. sIncludes is null because there are no included
        // layouts to map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binder_image, 1);
        sViewsWithIds.put(R.id.binder_del, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
    }
    @NonNull
    public final com.luck.picture.lib.widget.SquareRelativeLayout mboundView0;

    public ActAllphotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActAllphotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The parent takes binderDel,
        // binderImage, tvDuration in that order, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.luck.picture.lib.widget.SquareRelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. setRootTag then records this binding
        // on the root, so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
