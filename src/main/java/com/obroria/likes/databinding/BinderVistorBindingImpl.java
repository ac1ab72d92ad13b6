/*
 * Concrete binding for binder_vistor with no variables or observed fields. Its constructor asks
 * mapBindings for a 12-slot array: slot 0 is the root LinearLayout and slots 1 to 11 are the views
 * named in sViewsWithIds. It casts each slot to the parent's field, tags the root and queues a
 * first rebind. After that only the dirty flag changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class BinderVistorBindingImpl extends BinderVistorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot read in the constructor. For example, person_age is put
        // at 9, so bindings[9] is cast to TextView and passed as personAge. Adding a view needs a
        // new slot here, a larger count for mapBindings and a matching cast.
        sViewsWithIds.put(R.id.binder_vistor_cardview, 1);
        sViewsWithIds.put(R.id.person_headimg, 2);
        sViewsWithIds.put(R.id.person_vod_auth, 3);
        sViewsWithIds.put(R.id.person_vip, 4);
        sViewsWithIds.put(R.id.person_content_group, 5);
        sViewsWithIds.put(R.id.person_nickname, 6);
        sViewsWithIds.put(R.id.person_onlinestate, 7);
        sViewsWithIds.put(R.id.person_location, 8);
        sViewsWithIds.put(R.id.person_age, 9);
        sViewsWithIds.put(R.id.person_property, 10);
        sViewsWithIds.put(R.id.person_attention, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BinderVistorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the 11 ids above; a smaller array would not hold index
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BinderVistorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's own tag before setRootTag records this binding on it.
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
            // There is nothing to write to the views, so binding work is just resetting the flag
            // to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
