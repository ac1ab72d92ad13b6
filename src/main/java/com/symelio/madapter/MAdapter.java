/*
 * Lays headers, data items and footers out in one position space, in that order, with each region
 * backed by its own list. A model's view type is the index of its class in registeredModels, and
 * binders holds the delegate for that type at the same index. registerModel must therefore run for
 * every model class before items of that class are shown. An optional TypeMapper can replace both
 * the class lookup and the model handed to delegates. Every mutator turns a region index into an
 * adapter position by adding the sizes of the regions before it, then sends the matching notify
 * call.
 */
package com.symelio.madapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter.BaseItemDelegate;
import app.adapter.ItemAction;
import app.adapter.ItemEvent;
import app.adapter.ItemHandler;
import app.adapter.PositionUtils;
import app.adapter.TypeMapper;

public class MAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TypeMapper {

    /**
     * Kept parallel to binders, so entry i of each list describes view type i. Removing an entry
     * shifts the view types of all later classes down by one.
     */
    public final List<Class> registeredModels = new ArrayList<>();
    public final List<BaseItemDelegate> binders = new ArrayList<>();
    public final List dataItems = new ArrayList();
    public List headerItems = new ArrayList();
    public List footerItems = new ArrayList();
    public LayoutInflater inflater;
    // 可能存在集合映射
    public TypeMapper mapper;
    public ItemAction itemClickListener;
    public ItemHandler headerClickListener;
    public ItemEvent footerClickListener;

    @Override
    public int getItemCount() {
        // Example: 2 headers, 5 data items and 1 footer give 8 positions. Positions 0–1 are
        // headers, 2–6 are data and 7 is the footer.
        return dataItems.size() + headerItems.size() + footerItems.size();
    }

    @NonNull
    @Override
    public Object transform(@NonNull Object model) {
        return model;
    }

    @Override
    public Class<?> getType(@NonNull Object model) {
        return model.getClass();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (isHeaderPosition(position)) {
            // The class lookup uses equality, so a subclass of a registered class is not found. It
            // must be registered itself, or the mapper must return the registered class.
            type = this.registeredModels.indexOf(getModelClass(headerItems.get(position)));
        } else if (isFooterPosition(position)) {
            type = this.registeredModels.indexOf(getModelClass(footerItems.get(toFooterIndex(position))));
        } else {
            type = this.registeredModels.indexOf(getModelClass(dataItems.get(toDataIndex(position))));
        }
        // A model whose class was never registered fails here, at type lookup, before any delegate
        // is chosen.
        if (PositionUtils.isAbsent(type)) {
            throw new NullPointerException("you don't register this model");
        }
        return type;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later view
        // type.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        BaseItemDelegate binder = binders.get(viewType);
        // Each delegate is linked to this adapter here, before it creates a holder.
        binder.adapter = this;
        return binder.onCreateViewHolder(this.inflater, parent);
    }

    /**
     * Each region binds with its own index: headers pass the adapter position, footers the footer
     * index and data items the data index. The model is fixed at bind time. Click listeners,
     * however, compute their index from getAdapterPosition at click time, so the index stays
     * current after later inserts or removals above the item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        if (isHeaderPosition(position)) {
            Object model = headerItems.get(position);
            BaseItemDelegate binder = binders.get(type);
            binder.bindViewHolder(holder, mapModel(model), position);
            if (headerClickListener != null) {
                holder.itemView.setOnClickListener(v -> headerClickListener.accept(holder.getAdapterPosition(), model));
            }
        } else if (isFooterPosition(position)) {
            Object model = footerItems.get(toFooterIndex(position));
            BaseItemDelegate binder = binders.get(type);
            binder.bindViewHolder(holder, mapModel(model), toFooterIndex(position));
            if (footerClickListener != null) {
                // Example: with 2 headers and 5 data items, a click on position 7 reports footer
                // index 0.
                holder.itemView.setOnClickListener(v -> footerClickListener.accept(toFooterIndex(holder.getAdapterPosition()), model));
            }
        } else {
            Object model = dataItems.get(toDataIndex(position));
            BaseItemDelegate binder = binders.get(type);
            binder.bindViewHolder(holder, mapModel(model), toDataIndex(position));
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> itemClickListener.accept(toDataIndex(holder.getAdapterPosition()), model));
            }
        }
    }

    @NonNull
    public final Class<?> getModelClass(@NonNull Object model) {
        // When a mapper is set, it overrides both the class used for the view type and the object
        // passed to the delegate. Otherwise the adapter's own getType and transform apply, and
        // subclasses may override those.
        return mapper != null ? mapper.getType(model) : getType(model);
    }

    @NonNull
    public final Object mapModel(@NonNull Object model) {
        return mapper != null ? mapper.transform(model) : transform(model);
    }

    public void setMapper(@NonNull TypeMapper mapper) {
        this.mapper = mapper;
    }

    //数据区
    public List getData() {
        // Returns the live list. Changing it directly sends no notification, so a notify call must
        // follow.
        return dataItems;
    }

    public <Model, VH extends RecyclerView.ViewHolder> void registerModel(@NonNull Class<Model> clazz, @NonNull BaseItemDelegate<Model, VH> binder) {
        // A class that is already present is rejected, which keeps each class mapped to exactly
        // one view type.
        synchronized (this) {
            if (this.registeredModels.contains(clazz)) {
                throw new IllegalArgumentException("You have registered this model:" + clazz.getName());
            }
            this.registeredModels.add(clazz);
            this.binders.add(binder);
        }
    }

    public void unregisterModel(Class clazz) {
        int position = registeredModels.indexOf(clazz);
        if (PositionUtils.isPresent(position)) {
            synchronized (this) {
                this.registeredModels.remove(position);
                this.binders.remove(position);
            }
        }

    }

    /**
     * position is a data index. With 2 headers, inserting at 0 notifies adapter position 2.
     */
    public void insertData(int position, Object item) {
        dataItems.add(position, item);
        notifyItemInserted(position + headerItems.size());
    }

    public void addData(Object item) {
        dataItems.add(item);
        notifyItemInserted(headerItems.size() + dataItems.size() - 1);
    }

    public void addAllData(Collection<?> newData) {
        // When the data region is empty, the whole collection goes through setData and a full
        // refresh.
        if (dataItems.isEmpty()) {
            setData(newData);
            return;
        }
        int oldSize = dataItems.size();
        dataItems.addAll(newData);
        // Example: 2 headers, 5 existing items and 3 new ones notify positions 7 to 9.
        notifyItemRangeInserted(oldSize + headerItems.size(), newData.size());
    }

    /**
     * Indexes outside the data list are ignored without error. A boxed Integer argument selects
     * the Object overload below instead.
     */
    public void removeData(int index) {
        if (PositionUtils.isInRange(dataItems.size(), index)) {
            dataItems.remove(index);
            notifyItemRemoved(index + headerItems.size());
        }
    }

    public void removeData(Object item) {
        // The index is taken before removal because the notify call needs it. List.remove(Object)
        // then drops that same first equal element.
        int index = dataItems.indexOf(item);
        if (PositionUtils.isPresent(index)) {
            dataItems.remove(item);
            notifyItemRemoved(index + headerItems.size());
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        int count = dataItems.size();
        if (count != 0) {
            dataItems.clear();
            // Clearing the data region triggers a full refresh rather than a range removal.
            notifyDataSetChanged();
        }
    }

    /**
     * 重置所有数据
     */
    public void setData(Collection data) {
        // Clears and refills the same final list, so a list obtained earlier from getData stays
        // attached to the adapter.
        dataItems.clear();
        dataItems.addAll(data);
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return dataItems.isEmpty();
    }

    public boolean isDataPosition(int position) {
        return position < headerItems.size() + dataItems.size() && position >= headerItems.size();
    }

    /**
     * The result is negative for header positions and at least dataItems.size() for footers, so
     * callers check the region first.
     */
    public final int toDataIndex(int adapterPos) {
        return adapterPos - headerItems.size();
    }

    //头部区域
    public boolean isHeaderPosition(int position) {
        return position >= 0 && position < headerItems.size();
    }

    public List getHeaders() {
        return headerItems;
    }

    public void addHeader(Object view) {
        headerItems.add(view);
        // The new header sits at the end of the header region, and every data and footer position
        // shifts up by one.
        notifyItemInserted(headerItems.size() - 1);
    }

    public void insertHeader(int position, Object view) {
        headerItems.add(position, view);
        notifyItemInserted(position);
    }

    public void removeHeader(int position) {
        if (PositionUtils.isInRange(headerItems.size(), position)) {
            headerItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeHeader(Object item) {
        int index = headerItems.indexOf(item);
        if (PositionUtils.isPresent(index)) {
            headerItems.remove(item);
            notifyItemRemoved(index);
        }
    }

    /**
     * 清空头部布局
     */
    public void clearHeaders() {
        int count = headerItems.size();
        if (count != 0) {
            headerItems.clear();
            // Headers always occupy positions 0 to count-1, so the range removal starts at 0.
            notifyItemRangeRemoved(0, count);
        }
    }

    public void setHeader(int index, Object header) {
        // Only an existing header can be replaced; an index past the end is ignored.
        if (isHeaderPosition(index)) {
            headerItems.set(index, header);
            notifyItemChanged(index);
        }
    }

    //底部区域
    public boolean isFooterPosition(int position) {
        // True for positions from the end of the data region up to, but not including,
        // getItemCount.
        return position < getItemCount() && position >= headerItems.size() + dataItems.size();
    }

    public List getFooters() {
        return footerItems;
    }

    public void addFooter(Object view) {
        footerItems.add(view);
        // After the add, the last adapter position is the new footer.
        notifyItemInserted(headerItems.size() + dataItems.size() + footerItems.size() - 1);
    }

    public void insertFooter(int position, Object view) {
        footerItems.add(position, view);
        notifyItemInserted(headerItems.size() + dataItems.size() + position);
    }

    public void removeFooter(int position) {
        if (PositionUtils.isInRange(footerItems.size(), position)) {
            footerItems.remove(position);
            notifyItemRemoved(position + headerItems.size() + dataItems.size());
        }
    }

    public void removeFooter(Object item) {
        int index = footerItems.indexOf(item);
        if (PositionUtils.isPresent(index)) {
            footerItems.remove(item);
            notifyItemRemoved(index + dataItems.size() + headerItems.size());
        }
    }

    /**
     * 清空底部布局
     */
    public void clearFooters() {
        int count = footerItems.size();
        if (count != 0) {
            footerItems.clear();
            notifyItemRangeRemoved(headerItems.size() + dataItems.size(), count);
        }
    }

    public void setFooter(int index, Object footer) {
        // index is a footer index and is shifted into an adapter position for the range check.
        // Example: with 2 headers and 5 data items, footer index 1 checks position 8.
        if (isFooterPosition(headerItems.size() + dataItems.size() + index)) {
            footerItems.set(index, footer);
            notifyItemChanged(dataItems.size() + headerItems.size() + index);
        }
    }

    public final int toFooterIndex(int adapterPos) {
        return adapterPos - headerItems.size() - dataItems.size();
    }

    public void setItemClickListener(ItemAction clickListener) {
        itemClickListener = clickListener;
    }

    public void setHeaderClickListener(ItemHandler headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setFooterClickListener(ItemEvent footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    /**
     * The result must be set on a GridLayoutManager through setSpanSizeLookup. With spanCount 3,
     * createSpanSizeLookup(3, 3) gives each header and footer a full row.
     */
    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup(final int headerSpanSize, final int footerSpanSize) {
        return new SpanLookup(headerSpanSize, footerSpanSize);
    }

    public class SpanLookup extends GridLayoutManager.SpanSizeLookup {

        public int headerSpan;
        public int footerSpan;

        public SpanLookup(int headerSpan, int footerSpan) {
            this.headerSpan = headerSpan;
            this.footerSpan = footerSpan;
        }

        @Override
        public int getSpanSize(int position) {
            if (isHeaderPosition(position)) {
                return headerSpan;
            } else if (isFooterPosition(position)) {
                return footerSpan;
            }
            // Data items always take a single cell.
            return 1;
        }
    }
}
