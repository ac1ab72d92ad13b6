/*
 * Concrete binding for adapter_supertop_item. mapBindings fills a four-slot array, and the root
 * lands in slot 0 and becomes the base-class rootView. The binding therefore needs no separate
 * field for its root. After the constructor tags the root, a single dirty bit is set and a rebind
 * is requested; executeBindings clears the bit because there are no variables.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdapterSupertopItemBindingImpl extends AdapterSupertopItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are involved.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here are 1 for tv_price, 2 for tv_time and 3 for tv_lable. The constructor reads
        // them in base parameter order, so tv_lable (3) comes before tv_price (1).
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_lable, 3);
    }

    public AdapterSupertopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterSupertopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, fills rootView; labelText takes bindings[3],
        // priceText bindings[1] and timeText bindings[2]. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // rootView and root are the same view here, so this clears the root's layout tag before
        // setRootTag stores the binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Requests the initial binding pass once the fields are ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        // Leaves the timing of executeBindings to ViewDataBinding's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is due; this includes the initial all-bits-set value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so the pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
