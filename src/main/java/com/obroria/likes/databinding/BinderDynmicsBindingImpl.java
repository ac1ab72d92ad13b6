/*
 * Concrete binding for the binder_dynmics layout. mapBindings walks the inflated tree and places
 * each child whose id appears in sViewsWithIds into a fifteen-slot array, with slot 0 holding the
 * root. The second constructor casts the slots into the order BinderDynmicsBinding expects. There
 * are no variables or expressions, so executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

public class BinderDynmicsBindingImpl extends BinderDynmicsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 are assigned here. Each number is the index the constructor reads for that
        // view, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_detail, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.img_vip, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_creattime, 7);
        sViewsWithIds.put(R.id.binder_content, 8);
        sViewsWithIds.put(R.id.binder_content_expand, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.biner_video_rl, 11);
        sViewsWithIds.put(R.id.biner_video, 12);
        sViewsWithIds.put(R.id.btn_like, 13);
        sViewsWithIds.put(R.id.btn_chat, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BinderDynmicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BinderDynmicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: R.id.binder_content is slot 8, so bindings[8] is cast to ExpandTextView,
        // passed first, and ends up in binderContent. R.id.btn_like is slot 13 and ends up in
        // btnLike as a RotateImageView.
        super(bindingComponent, root, 0
            , (com.torlaren.libs.widget.ExpandTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torlaren.libs.widget.RotateImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.torlaren.libs.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root after the views are captured; invalidateAll then
        // schedules the first executeBindings pass.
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
        // No variables are declared, so the id and value are ignored and nothing is stored.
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
