/*
 * Binds item_black so it shows a SimpleUserBean's avatar and nickname. setUser, or setVariable
 * with the matching id, stores the user, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit
 * was set, it reads avatar and nick_name from the user and pushes them into the avatar and
 * nickname views. The remove button is only looked up by id and never bound.
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlaren.libs.widget.CircleImageView;
import com.obroria.likes.R;
import com.obroria.likes.model.SimpleUserBean;

import binding.ImageBindingAdapter;

public class ItemBlackBindingImpl extends ItemBlackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings is sized 4: the root lands at index 0, the two bound views at 1 and 2, and
        // btn_remove at 3. This matches the casts in the next constructor.
        sViewsWithIds.put(R.id.btn_remove, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ItemBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on the two bound views and on the root are cleared once mapBindings has read them.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate bit, which still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 8 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setUser((SimpleUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable SimpleUserBean User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so setUser right after invalidateAll leaves 0x3
            // set and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Flags are copied, then zeroed, under the lock. A setUser arriving while the views
            // are updated therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userAvatar = null;
        SimpleUserBean user = mUser;
        String userNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null, so the image loader receives a null url
                // and the nickname text is set to null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nick_name
                    userNickName = user.getNick_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.imgAvatar, userAvatar, null, 0);
            TextViewBindingAdapter.setText(this.tvNickname, userNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
