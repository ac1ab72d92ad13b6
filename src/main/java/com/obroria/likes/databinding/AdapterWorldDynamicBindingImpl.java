/*
 * Concrete binding for adapter_world_dynamic. It maps the tree into five slots: the root at slot
 * 0, and slots 1 to 4 filled by viewIdMap. It then passes those slots to the parent in the
 * parent's own argument order. No variables or observables exist, so the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;

public class AdapterWorldDynamicBindingImpl extends AdapterWorldDynamicBinding{

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AdapterWorldDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public AdapterWorldDynamicBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewIdMap, not argument order: cover is slot 1 but the third
        // argument, and the play button is slot 3 but the first argument. Changing either side
        // alone breaks the casts.
        super(bindingComponent,root,0,(ImageView) bindings[3],(CircleImageView) bindings[2],(ImageView) bindings[1],(TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookups.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no values are pushed into the
            // views.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requested after releasing the lock so the scheduled rebind does not run while the lock
        // is held.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_cover, 1);
        viewIdMap.put(R.id.img_avatar, 2);
        viewIdMap.put(R.id.btn_play, 3);
        viewIdMap.put(R.id.tv_nickname, 4);
    }
}
