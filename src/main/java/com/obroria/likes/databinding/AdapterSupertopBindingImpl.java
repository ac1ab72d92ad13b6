/*
 * Concrete binding for adapter_supertop. It locates six id'd views plus the root CardView and
 * exposes them through the base class. mapBindings fills a seven-slot array using sViewsWithIds,
 * and the constructor casts the slots in base parameter order. The root is stored in mboundView0,
 * the binding is tagged on the root, and a first rebind is requested. With no variables, the dirty
 * flag has one bit, which invalidateAll sets and executeBindings clears.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdapterSupertopBindingImpl extends AdapterSupertopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so include information is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing order; for instance img_icon is 1 and btn_buy is 6. The
        // constructor must read the same numbers.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.img_chaozhi, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.btn_buy, 6);
    }
    // views
    @NonNull
    public final CardView mboundView0;

    public AdapterSupertopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0 and six id'd views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterSupertopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing. buyButton receives bindings[6]
        // (btn_buy) first, since the base constructor lists it first, and titleText receives
        // bindings[4] last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root, here a CardView.
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag once mapBindings no longer needs it, before the binding
        // itself is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass right after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidation assigns 1 directly.
                mDirtyFlags = 0x1L;
        }
        // Does not run executeBindings synchronously; ViewDataBinding schedules it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has zeroed the flag; it reads under the same
            // monitor as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id is reported as handled and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, since zero local fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no view updates, so it consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
