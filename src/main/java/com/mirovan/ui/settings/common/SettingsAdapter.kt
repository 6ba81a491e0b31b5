/*
 * Binds plain string items into the shared list row. Selection and clicks are handled by setData,
 * and the string is shown as the row title.
 */
package com.mirovan.ui.settings.common

import androidx.recyclerview.widget.RecyclerView

import com.mirovan.domain.model.SettingsItemWithSelectedItem

class SettingsAdapter(
    settings: SettingsItemWithSelectedItem<String>,
    onItemClick: (item: String, position: Int) -> Unit
) : BaseListAdapter<String>(settings, onItemClick) {

    /**
     * The safe cast skips any holder that is not a BaseViewHolder, and such a holder is left
     * unbound.
     */
    override fun onBindData(
        holder: RecyclerView.ViewHolder,
        item: String,
        position: Int
    ) {
        (holder as? BaseListAdapter<String>.BaseViewHolder)?.apply {
            setData(item, position)
            getItemBinding().txtTitle.text = item
        }
    }
}
