/*
 * Copies one DatingBroadcastBean into the item_dating_broadcast views. The constructor maps the
 * inflated views into slots and passes the named ones to the parent. setBroadcast stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and, when either bit is set, reads five getters. It
 * then feeds them to the avatar image, a highlighted text and a plain text. mDirtyFlags is only
 * touched inside synchronized(this).
 */
package com.obroria.likes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.likes.R;

import binding.BindingAdapters;

public class ItemDatingBroadcastBindingImpl extends ItemDatingBroadcastBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btn_look is found by its id into slot 5. Slots 0 to 4 (root, avatar, two texts, included
    // layout) come from the layout's binding tags via mapBindings.
    sViewsWithIds.put(R.id.btn_look, 5);
  }
  @Nullable
  public final com.obroria.likes.databinding.ViewCommonHorFillBinding mboundView4;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * bind runs.
   */
  public long mDirtyFlags = -1L;
  public ItemDatingBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, matching indices 0 to 5 read by the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemDatingBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clearing the tags that mapBindings used to locate these views leaves those view tags free.
    this.imgAvatar.setTag(null);
    this.itemRootview.setTag(null);
    // Slot 4 holds an included layout and may be absent. In that case no nested binding is made
    // and this field stays null.
    this.mboundView4 = bindings[4] != null ? com.obroria.likes.databinding.ViewCommonHorFillBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit alone
        // forces every view to be rewritten.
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
    // 1 is the variable id of "broadcast"
    if (1 == variableId) {
      // A non-null value of another type throws ClassCastException here.
      setBroadcast((com.obroria.likes.model.DatingBroadcastBean) variable);
    }
    else {
      // Unknown ids are reported back as not set, and nothing changes.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBroadcast(@Nullable com.obroria.likes.model.DatingBroadcastBean Broadcast) {
    this.mBroadcast = Broadcast;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1, the same id that setVariable routes here.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Setters take the same lock, so a setBroadcast arriving during this pass sets a fresh bit and
    // causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String broadcastAvatar = null;
    java.lang.String broadcastCreate_time = null;
    java.lang.String broadcastEnd_tip = null;
    java.lang.String broadcastNick_name = null;
    java.lang.String broadcastPre_tip = null;
    // Read once, so all five getters below see the same bean even if setBroadcast runs meanwhile.
    com.obroria.likes.model.DatingBroadcastBean broadcast = mBroadcast;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null, and null is then passed to every view.
                // For example, setBroadcast(null) sets the flags to 0x1, and 0x1 & 0x3 is nonzero.
                if (broadcast != null) {
                    // read broadcast.avatar
                    broadcastAvatar = broadcast.getAvatar();
                    // read broadcast.create_time
                    broadcastCreate_time = broadcast.getCreate_time();
                    // read broadcast.end_tip
                    broadcastEnd_tip = broadcast.getEnd_tip();
                    // read broadcast.nick_name
                    broadcastNick_name = broadcast.getNick_name();
                    // read broadcast.pre_tip
                    broadcastPre_tip = broadcast.getPre_tip();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.loadImage(this.imgAvatar, broadcastAvatar, null, 8);
        // Builds the text from pre_tip, nick_name and end_tip, with the colour resolved from
        // R.color.skin_colorAccent through this view.
        BindingAdapters.setHighlightText(this.mboundView2, broadcastPre_tip, broadcastNick_name, broadcastEnd_tip, 0, getColorFromResource(this.mboundView2, R.color.skin_colorAccent), 0, 0f, 0f, 0f);
        // The library setter leaves the view untouched when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, broadcastCreate_time);
    }
  }
}
