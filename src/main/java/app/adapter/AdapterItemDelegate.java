/*
 * Base for list item delegates that inflate a layout resource into a SimpleViewHolder and bind
 * data to it. Subclasses give the layout id and the binding. Click wiring routes a view's click,
 * with the view's id and the bound position, to an optional PositionClickListener set through a
 * chainable setter. Helpers also find the hosting Activity and collapse or restore an item's row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symelio.madapter.SimpleViewHolder;

public abstract class AdapterItemDelegate<T> extends BaseItemDelegate<T, SimpleViewHolder> {

  /**
   * 返回view所在的Activity，找不到时返回null
   *
   * @param view anyview
   * @return activity of this view
   */
  public static Activity findActivity(View view) {
    Context context = view.getContext();
    // Unwraps base contexts until an Activity is found. A context that is neither an Activity nor
    // a wrapper ends the walk and returns null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  @NonNull
  @Override
  public SimpleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return SimpleViewHolder.create(parent.getContext(), parent, getLayoutResId());
  }

  public abstract int getLayoutResId();

  @Override
  public abstract void bindViewHolder(@NonNull SimpleViewHolder holder, @NonNull T data,
      int position);

  public void dispatchItemClick(T data, int id, int position) {
    if (clickListener != null) {
      clickListener.onItemClick(data, id, position);
    }
  }

  /**
   * Dispatches clicks on the view to the click listener
   *
   * @param data data
   * @param view target view
   * @param position adpater position
   */
  public void bindClickListener(final T data, View view, final int position) {
    // Data and position are captured at bind time, so the listener reports the position the row
    // had when it was bound.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dispatchItemClick(data, v.getId(), position);
      }
    });
  }

  public PositionClickListener clickListener;

  public AdapterItemDelegate setClickListener(PositionClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Item visible
   *
   * @param holder holder
   * @param visible visible
   */
  public void setItemVisible(SimpleViewHolder holder, boolean visible) {
    // The cast requires the item view's params to be RecyclerView.LayoutParams; any other params
    // type throws here.
    RecyclerView.LayoutParams layoutParams =
        (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
    if (visible) {
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      holder.itemView.setVisibility(View.VISIBLE);
    } else {
      holder.itemView.setVisibility(View.GONE);
      // Setting the size to zero along with GONE keeps the hidden row from taking space.
      layoutParams.height = 0;
      layoutParams.width = 0;
    }
    holder.itemView.setLayoutParams(layoutParams);
  }
}
