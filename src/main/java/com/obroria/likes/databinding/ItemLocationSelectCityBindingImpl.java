/*
 * Concrete binding for the location-city row: it records changes as bits in mDirtyFlags and writes
 * the city name into itemLable when executeBindings runs. invalidateAll and setCity set bits and
 * call requestRebind, which schedules executeBindings. executeBindings takes and clears the mask
 * under the object's lock, then applies only the updates whose bits are set. setVariable routes id
 * 2 to setCity and id 6 to setSelect, and returns false for any other id.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.model.LocationBean;

public class ItemLocationSelectCityBindingImpl extends ItemLocationSelectCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemLocationSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views. Index 0 is the root RelativeLayout and
        // index 1 is the label, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLocationSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemLable.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the static bind methods can find it again.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full rebind and lies inside the 0x5 mask that executeBindings
                // tests, so the label is refreshed even if setCity is never called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCity((LocationBean) variable);
        }
        else if (6 == variableId) {
            setSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable LocationBean City) {
        this.mCity = City;
        synchronized(this) {
            // Bit 0x1 is the city bit. A city set before the first pass merges with 0x4 into 0x5,
            // which still costs only one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable Boolean Select) {
        this.mSelect = Select;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask out under the lock means setters on another thread add bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationBean location = mCity;
        java.lang.String locationCity = null;

        // Example: after only setCity, dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so the label
        // is rewritten. A null city leaves locationCity null, and the label gets null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (location != null) {
                    // read location.city
                    locationCity = location.getCity();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLable, locationCity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
}
