/*
 * Concrete binding for binder_black_house. It finds every id'd view in one tree walk, hands them
 * to the superclass by slot, and keeps the id-less root as mboundView0. The layout declares no
 * variables or observable fields, so the invalidate, pending-check and execute cycle comes down to
 * setting and clearing one dirty bit under the object's lock.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BinderBlackHouseBindingImpl extends BinderBlackHouseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obroria.likes.R.id.btn_detail, 1);
        sViewsWithIds.put(com.obroria.likes.R.id.img_avatar, 2);
        sViewsWithIds.put(com.obroria.likes.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.obroria.likes.R.id.tv_creattime, 4);
        sViewsWithIds.put(com.obroria.likes.R.id.binder_content, 5);
        sViewsWithIds.put(com.obroria.likes.R.id.binder_content_expand, 6);
        sViewsWithIds.put(com.obroria.likes.R.id.rv_list, 7);
    }
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BinderBlackHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BinderBlackHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order; for example, binder_content is
        // slot 5 and goes first as binderContent, and rv_list is slot 7 and fills rvList.
        super(bindingComponent, root, 0
            , (com.torlaren.libs.widget.ExpandTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torlaren.libs.widget.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero dirtyFlags, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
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
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
