/*
 * Concrete binding for adapter_record_list with no variables, so its binding pass has nothing to
 * update. mapBindings scans the root tree into an eleven-slot array guided by sViewsWithIds. The
 * constructor then casts the slots into the base-class fields in parameter order and keeps the
 * root LinearLayout separately. After construction, invalidateAll marks the single dirty bit and
 * requests a rebind; executeBindings clears the bit, and hasPendingBindings reads it under the
 * same lock.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class AdapterRecordListBindingImpl extends AdapterRecordListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so there is no include information to pass on.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 in the order listed here. The constructor reads them out of order
        // to match base parameters, so slot 10 (btn_like) is passed second.
        sViewsWithIds.put(R.id.binder_vistor_cardview, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.img_vip, 4);
        sViewsWithIds.put(R.id.img_new, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.img_login_time, 7);
        sViewsWithIds.put(R.id.tv_login_time, 8);
        sViewsWithIds.put(R.id.img_ad, 9);
        sViewsWithIds.put(R.id.btn_like, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public AdapterRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at index 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AdapterRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. For example, likeButton takes
        // bindings[10], adImage takes bindings[9] and avatarImage takes bindings[2], following the
        // base parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The root LinearLayout has no id entry; mapBindings always places the root at slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root now that mapping is done; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one pending pass after construction, though executeBindings only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit here, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Scheduling is left to ViewDataBinding; executePendingBindings can force the pass to run
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due, including the all-bits-set initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; the method claims success for every id and keeps
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched during the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
