/*
 * Generic base that pairs a model type with a view holder type: subclasses create holders from an
 * inflater and parent, and bind a model at a position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symelio.madapter.MAdapter;

public abstract class BaseItemDelegate<Model, VH extends RecyclerView.ViewHolder> {

  public abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent);

  public abstract void bindViewHolder(VH holder, Model data, int position);

  /**
   * The adapter is public and set from outside, so getAdapter returns whatever was assigned, or
   * null before that.
   */
  public MAdapter adapter;

  public final MAdapter getAdapter() {
    return adapter;
  }
}
