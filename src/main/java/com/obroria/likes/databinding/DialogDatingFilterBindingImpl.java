/*
 * Concrete binding for dialog_dating_filter, which has no variables or observed fields.
 * sViewsWithIds tells mapBindings which slot of an eight-entry array each ID'd view fills. The
 * second constructor passes those slots to the parent's view fields and keeps slot 0 as the root
 * layout. Rebinding does nothing except track a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obroria.likes.R;

public class DialogDatingFilterBindingImpl extends DialogDatingFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to resolve for includes.
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the constructor below: slot 1 is
        // rv_type, slot 3 is btn_choose_city, and so on up to slot 7. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_type, 1);
        sViewsWithIds.put(R.id.rv_sex, 2);
        sViewsWithIds.put(R.id.btn_choose_city, 3);
        sViewsWithIds.put(R.id.img_location, 4);
        sViewsWithIds.put(R.id.tv_empty_location, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDatingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at index 0 plus the seven ID'd views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogDatingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is a local field count of 0, because this binding observes nothing.
        // The casts assume each slot holds the view type its ID maps to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag set on the root view during inflation, now that it has been read while
        // mapping bindings.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the single flag 0x1 and schedules a first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is ever set, because the binding has no variables whose
                // changes need their own flags.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the scheduled rebind does not run while this binding
        // is locked.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this reset is the whole work of a rebind. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending; starts with every flag set.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
