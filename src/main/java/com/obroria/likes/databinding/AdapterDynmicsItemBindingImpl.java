/*
 * Binds one dynamics feed item: it maps the views, copies the DynamicsBean, expand callback and
 * click listener into them, and routes view clicks back to the item listener. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and refreshes only the views whose inputs changed. Four ItemClickForwarder
 * instances, made once in the constructor, tag each click with a source id and call
 * onItemClick, which looks up mClick at that moment.
 */
package com.obroria.likes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obroria.likes.R;

import binds.CommBindAdapter;

import app.click.ItemClickForwarder;

import ui.binding.ExpandTextBindings;

public class AdapterDynmicsItemBindingImpl extends AdapterDynmicsItemBinding implements ItemClickForwarder.OnItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 14 are found by id; slots 0 to 8 are the views that get setTag(null) below,
        // and slot 14 gives the array size of 15.
        sViewsWithIds.put(R.id.btn_detail, 9);
        sViewsWithIds.put(R.id.btn_more, 10);
        sViewsWithIds.put(R.id.binder_content_expand, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.biner_video_rl, 13);
        sViewsWithIds.put(R.id.biner_video, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener chatListener;
    @Nullable
    public final android.view.View.OnClickListener footerListener;
    @Nullable
    public final android.view.View.OnClickListener likeListener;
    @Nullable
    public final android.view.View.OnClickListener avatarListener;

    public AdapterDynmicsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AdapterDynmicsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order; for example, bindings[6] becomes
        // binderContent and bindings[1] becomes imgAvatar.
        super(bindingComponent, root, 0
            , (com.torlaren.libs.widget.ExpandTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torlaren.libs.widget.RotateImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.torlaren.libs.widget.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.binderContent.setTag(null);
        this.btnChat.setTag(null);
        this.btnLike.setTag(null);
        this.imgAvatar.setTag(null);
        // The root and footer layouts have no parent field, so they are kept here; the footer in
        // slot 2 later receives the item-click listener.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.tvCreattime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        chatListener = new ItemClickForwarder(this, 4);
        footerListener = new ItemClickForwarder(this, 2);
        likeListener = new ItemClickForwarder(this, 3);
        avatarListener = new ItemClickForwarder(this, 1);
        // Comes after the listener fields are assigned, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable of its own and means a full refresh. Both masks in
                // executeBindings, 0xb and 0x9, include it, so every view is written once and the
                // listeners are attached.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 4 and 5 must agree with the ids the matching setters pass to
        // notifyPropertyChanged; any other id returns false to show it was not used.
        if (4 == variableId) {
            setDynamic((com.obroria.likes.model.DynamicsBean) variable);
        }
        else if (5 == variableId) {
            setExpandCallBack((com.torlaren.libs.widget.ExpandTextView.OnExpandStateListener) variable);
        }
        else if (3 == variableId) {
            setClick((com.obroria.likes.adapter.DynamicRecyclerAdapter.ItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamic(@Nullable com.obroria.likes.model.DynamicsBean Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            // Bit 0x1 triggers both the content binding and the avatar, nickname, time, location
            // and like block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setExpandCallBack(@Nullable com.torlaren.libs.widget.ExpandTextView.OnExpandStateListener ExpandCallBack) {
        this.mExpandCallBack = ExpandCallBack;
        synchronized(this) {
            // Bit 0x2 re-runs only the content binding, because 0x2 & 0xb is 2 but 0x2 & 0x9 is 0;
            // the other views keep their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.obroria.likes.adapter.DynamicRecyclerAdapter.ItemActionListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so a new listener causes an empty
            // rebind; the forwarders read mClick at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
            // Copying, then clearing, under the lock means a setter that runs during the bind
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicLocation = null;
        com.obroria.likes.model.DynamicsBean dynamic = mDynamic;
        java.lang.String dynamicAvatar = null;
        boolean dynamicIsPraiseOne = false;
        com.torlaren.libs.widget.ExpandTextView.OnExpandStateListener expandCallBack = mExpandCallBack;
        java.lang.String dynamicCreateTime = null;
        java.lang.String dynamicNickName = null;
        java.lang.String dynamicContent = null;
        int dynamicIsPraise = 0;
        boolean dynamicContentState = false;

        if ((dirtyFlags & 0xbL) != 0) {
            // A null dynamic yields null texts and 0 for is_praise, so the like button shows as
            // not praised; only a value of exactly 1 counts as praised, and 2 does not.
            if ((dirtyFlags & 0x9L) != 0) {
                // read dynamic.location
                dynamicLocation = (dynamic != null) ? dynamic.getLocation() : null;
                // read dynamic.avatar
                dynamicAvatar = (dynamic != null) ? dynamic.getAvatar() : null;
                // read dynamic.create_time
                dynamicCreateTime = (dynamic != null) ? dynamic.getCreate_time() : null;
                // read dynamic.nick_name
                dynamicNickName = (dynamic != null) ? dynamic.getNick_name() : null;
                // read dynamic.is_praise
                dynamicIsPraise = (dynamic != null) ? dynamic.getIs_praise() : 0;
                dynamicIsPraiseOne = dynamicIsPraise == 1;
            }

                // read dynamic.content
                dynamicContent = (dynamic != null) ? dynamic.getContent() : null;
                // read dynamic.content_state
                dynamicContentState = (dynamic != null) ? dynamic.getContent_state() : false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for mask 0xb, so a change to dynamic or expandCallBack, or a full refresh,
            // re-applies the content, its expanded state and the callback together.
            ExpandTextBindings.bindExpandText(this.binderContent, dynamicContent, dynamicContentState, expandCallBack);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh; they can stay for the item's life
            // because the forwarders never change and look up mClick when clicked.
            this.btnChat.setOnClickListener(chatListener);
            this.btnLike.setOnClickListener(likeListener);
            this.imgAvatar.setOnClickListener(avatarListener);
            this.footerLayout.setOnClickListener(footerListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CommBindAdapter.setPraised(this.btnLike, dynamicIsPraiseOne);
            CommBindAdapter.loadImage(this.imgAvatar, dynamicAvatar, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreattime, dynamicCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dynamicLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, dynamicNickName);
        }
    }

    // sourceId: 1 avatar, 2 footer, 3 like, 4 chat
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so one value is both tested
        // and called; with no listener, the click is ignored.
        switch (sourceId) {
            case 4: {
                com.obroria.likes.adapter.DynamicRecyclerAdapter.ItemActionListener click = mClick;
                if (click != null) {
                    click.onShareClick();
                }
                break;
            }
            case 2: {
                com.obroria.likes.adapter.DynamicRecyclerAdapter.ItemActionListener click = mClick;
                if (click != null) {
                    click.onItemClick();
                }
                break;
            }
            case 3: {
                com.obroria.likes.adapter.DynamicRecyclerAdapter.ItemActionListener click = mClick;
                if (click != null) {
                    click.onLikeClick();
                }
                break;
            }
            case 1: {
                com.obroria.likes.adapter.DynamicRecyclerAdapter.ItemActionListener click = mClick;
                if (click != null) {
                    click.onItemLongClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamic
        flag 1 (0x2L): expandCallBack
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
