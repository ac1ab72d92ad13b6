/*
 * Concrete binding for binder_becomevip with no variables or expressions, so its binding cycle
 * only sets and clears a dirty flag. The constructor maps every id'd view into a slot array in one
 * tree walk, then passes the slots to the superclass in its parameter order.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BinderBecomevipBindingImpl extends BinderBecomevipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obroria.likes.R.id.binder_vip_day, 1);
        sViewsWithIds.put(com.obroria.likes.R.id.binder_vip_money, 2);
        sViewsWithIds.put(com.obroria.likes.R.id.binder_vip_default_money, 3);
        sViewsWithIds.put(com.obroria.likes.R.id.binder_vip_member, 4);
        sViewsWithIds.put(com.obroria.likes.R.id.binder_vip_cheap_sale, 5);
    }
    /**
     * Starts with all bits set so a binding counts as pending even before the constructor calls
     * invalidateAll; afterwards only the 0x1 bit is used.
     */
    public long dirtyFlags = -1L;

    public BinderBecomevipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a six-slot array: slot 0 holds the root, and
        // slots 1 to 5 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BinderBecomevipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to superclass parameters through the table above; for example,
        // binder_vip_cheap_sale is slot 5 and becomes vipCheapSale, and binder_vip_money is slot 2
        // and becomes vipMoney.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag on the root view, then tags root with this binding object so a
        // later bind can find it.
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against executeBindings on another thread; requestRebind runs
        // outside it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, although the layout declares none and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only clears the dirty state, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
