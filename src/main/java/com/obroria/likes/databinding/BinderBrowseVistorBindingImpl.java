/*
 * Binds the binder_browse_vistor layout through the data-binding runtime. The static table gives
 * ten view ids their slots, mapBindings fills an eleven-slot array from the inflated tree, and the
 * second constructor hands those slots to the superclass while keeping slot 0 as the root
 * LinearLayout. No variables or expressions exist, so the dirty-flag cycle only records whether a
 * pass is pending: invalidateAll sets a bit, requestRebind schedules executeBindings, and
 * executeBindings clears the bit.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class BinderBrowseVistorBindingImpl extends BinderBrowseVistorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so numbering starts at 1. The constructor reads views by
        // these numbers, so changing an entry means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binder_vistor_cardview, 1);
        sViewsWithIds.put(R.id.person_headimg, 2);
        sViewsWithIds.put(R.id.person_vod_auth, 3);
        sViewsWithIds.put(R.id.person_vip, 4);
        sViewsWithIds.put(R.id.person_content_group, 5);
        sViewsWithIds.put(R.id.person_nickname, 6);
        sViewsWithIds.put(R.id.person_onlinestate, 7);
        sViewsWithIds.put(R.id.person_age, 8);
        sViewsWithIds.put(R.id.person_property, 9);
        sViewsWithIds.put(R.id.person_attention, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BinderBrowseVistorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root slot, and it must exceed the highest slot number
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BinderBrowseVistorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange can always
        // return false. Example: R.id.person_age maps to 8, so bindings[8] is cast to TextView and
        // passed as the second view argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
