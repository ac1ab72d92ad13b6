/*
 * Concrete binding for adapter_persondetail_photo. It finds the layout's views by id, hands them
 * to the base class, and keeps one dirty flag because the layout has no variables or expressions.
 * The two-argument constructor calls mapBindings, which walks the root view tree and fills a
 * five-slot array: slot 0 is the root, and sViewsWithIds places each id'd view at its slot. The
 * three-argument constructor casts those slots, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, and executeBindings later only
 * clears the flag.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlaren.libs.widget.SqImageView;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.obroria.likes.R;

public class AdapterPersondetailPhotoBindingImpl extends AdapterPersondetailPhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for include information.
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; each value must
        // match the index the three-argument constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.img_video, 2);
        sViewsWithIds.put(R.id.tv_myself, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
    }
    // views
    @NonNull
    public final SquareRelativeLayout mboundView0;

    public AdapterPersondetailPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterPersondetailPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed. Slots go in
        // base-constructor order, so bindings[1] (img_photo) becomes photoView and bindings[4]
        // (tv_num) becomes numText.
        super(bindingComponent, root, 0
            , (SqImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root view, which mapBindings reads while
        // matching views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view can
        // find it.
        setRootTag(root);
        // Requests a first rebind as soon as the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than OR-ing into the flag, since bit 0 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag; the lock matches the
            // one used by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the zero local-field count, because there is no observable
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates exist to apply, so a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
