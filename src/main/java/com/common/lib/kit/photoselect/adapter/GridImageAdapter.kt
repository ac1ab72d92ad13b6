/*
 * Backs a photo-picker grid. The host passes the picked media in and listens for taps on the add
 * cell, taps on items and removals. The adapter works on its own mutable copy of the list, so a
 * delete changes only that copy, and the host learns just the removed index. Neither setList nor
 * setSelectMax notifies the adapter, so the grid redraws only after a separate notify call.
 */
package com.common.lib.kit.photoselect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.lib.databinding.GvFilterImageBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * Grid of the picked photos and videos followed by an add cell while fewer than selectMax are
 * picked. A cell's delete icon removes it (the remove listener learns the index); taps report the
 * add cell or the picked item's position.
 */
class GridImageAdapter(context: Context, list: List<LocalMedia>) : RecyclerView.Adapter<GridImageAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
        fun onAddPicture()
    }

    class Holder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)
    /**
     * A fresh copy, so that removing a cell in place never changes the list the caller passed in.
     */
    private var list: MutableList<LocalMedia> = list.toMutableList()
    private var selectMax = 9
    private var clickListener: OnItemClickListener? = null
    private var removeListener: ((Int) -> Unit)? = null

    fun setList(list: List<LocalMedia>) {
        this.list = list.toMutableList()
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    fun setOnItemRemoveListener(listener: (index: Int) -> Unit) {
        removeListener = listener
    }

    /**
     * The position one past the last item, which exists only while getItemCount adds the extra
     * cell.
     */
    private fun isAddCell(position: Int) = position == list.size

    /**
     * For example, 3 picked with a limit of 9 gives 4 cells, the last being the add cell; 9 picked
     * gives 9 cells and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(GvFilterImageBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        if (isAddCell(position)) {
            // Holders are reused, so the add cell must hide the delete icon and duration that an
            // item may have left on it.
            binding.filterImage.setImageResource(android.R.drawable.ic_input_add)
            binding.deleteIcon.visibility = View.INVISIBLE
            binding.durationText.visibility = View.GONE
            holder.itemView.setOnClickListener { clickListener?.onAddPicture() }
            return
        }
        val media = list[position]
        Glide.with(binding.filterImage).load(media.availablePath).centerCrop().into(binding.filterImage)
        binding.deleteIcon.visibility = View.VISIBLE
        binding.durationText.visibility = if (media.duration > 0) View.VISIBLE else View.GONE
        // Duration is in milliseconds and is shown in whole seconds, so 65400 reads "65s".
        binding.durationText.text = "${media.duration / 1000}s"
        binding.deleteIcon.setOnClickListener {
            // The position is read at click time, because earlier removals shift items;
            // NO_POSITION fails the indices check.
            val index = holder.bindingAdapterPosition
            if (index in list.indices) {
                list.removeAt(index)
                notifyItemRemoved(index)
                // Rebinds from the removed index through the add cell, so the later cells pick up
                // their new positions: with 5 items, removing index 2 leaves 4 and rebinds
                // positions 2..4.
                notifyItemRangeChanged(index, list.size + 1 - index)
                removeListener?.invoke(index)
            }
        }
        // Reports the position at click time, not the position at bind time.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
