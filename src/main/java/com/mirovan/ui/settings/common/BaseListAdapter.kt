/*
 * Shows a single-choice list of settings items as radio-style rows and remembers which position is
 * selected. Subclasses bind each row through onBindData; SettingsAdapter does this by calling
 * BaseViewHolder.setData, which sets the row's selected state and its click listeners. A click on
 * a row other than the selected one updates the stored position, refreshes the old and new rows,
 * and then passes the item to onItemClick.
 */
package com.mirovan.ui.settings.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirovan.databinding.ListItemBinding
import com.mirovan.domain.model.SettingsItemWithSelectedItem

abstract class BaseListAdapter<T>(
    private val settings: SettingsItemWithSelectedItem<T>,
    private val onItemClick: (item: T, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the index of selectedItem in items. For example, items [a, b, c] with b selected
     * gives 1; if selectedItem is not in the list, indexOf gives -1 and no row starts selected.
     */
    private var mSelectedItemPosition: Int = settings.items.indexOf(settings.selectedItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return settings.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindData(holder, settings.items[position], position)
    }

    /**
     * The old row is notified while this field still holds its position, and the new row is
     * notified too, so both radio states are redrawn when the rows are bound again.
     */
    private fun setSelectedItem(position: Int) {
        notifyItemChanged(mSelectedItemPosition)
        notifyItemChanged(position)
        mSelectedItemPosition = position
    }

    protected abstract fun onBindData(holder: RecyclerView.ViewHolder, item: T, position: Int)

    inner class BaseViewHolder(
        private val binding: ListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: T, position: Int) {
            // The selected state is worked out again on every bind because view holders are reused
            // for other positions.
            binding.imgRadioButton.isSelected = position == mSelectedItemPosition
            binding.root.setOnClickListener {
                // Only react when a different item than the current selection is clicked
                if (mSelectedItemPosition != position) {
                    setSelectedItem(position)
                    onItemClick(item, position)
                }
            }
            // A click on the radio image is passed on to the row, so both click paths run the same
            // listener.
            binding.imgRadioButton.setOnClickListener { binding.root.performClick() }
        }

        fun getItemBinding(): ListItemBinding {
            return binding
        }
    }
}
