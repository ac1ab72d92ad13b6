/*
 * Concrete binding for the city-selection row. Each setter sets its own bit in mDirtyFlags, 0x1
 * for the city and 0x2 for select, and invalidateAll sets 0x4 for a full pass; each then schedules
 * executeBindings through requestRebind. executeBindings swaps the mask out under the lock and
 * tests two masks: 0x5 updates the label text from the city, and 0x6 updates itemActiveCity from
 * the select flag. A change to one variable therefore leaves the other view untouched. setVariable
 * routes id 2 to setCity and id 6 to setSelect.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.model.LocationBean;

import adapter.BindingAdapters;

public class ItemSelectCityBindingImpl extends ItemSelectCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, index 2 is itemActiveCity and index 1 is
        // itemLable, in the order the super call takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torlaren.libs.widget.LableView) bindings[2]
            , (com.torlaren.libs.widget.LableView) bindings[1]
            );
        this.itemActiveCity.setTag(null);
        this.itemLable.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both masks, so the first pass fills both views.
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the city changed. The id matches the
        // one setVariable maps to setCity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Example: setSelect(true) alone leaves 0x2. Then 0x2 & 0x6 is non-zero but 0x2 & 0x5
            // is zero, so only itemActiveCity is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationBean location = mCity;
        java.lang.String locationCity = null;
        Boolean select = mSelect;
        boolean selectBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (location != null) {
                    // read location.city
                    locationCity = location.getCity();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // safeUnbox yields false for a null Boolean, so an unset select shows the inactive
                // state instead of throwing.
                selectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(select);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setActiveState(this.itemActiveCity, selectBoolean);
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
