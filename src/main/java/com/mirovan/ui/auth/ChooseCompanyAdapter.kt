/*
 * Shows the companies in a RecyclerView, one row each with a logo, code and name. It tracks at
 * most one selected row by its adapter index. Tapping a row that is not already selected makes it
 * the selection, redraws the old and new rows, and passes the tapped company's code to
 * onItemClick. Tapping the selected row again does nothing.
 */
package com.mirovan.ui.auth

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.R
import com.mirovan.databinding.ListItemChooseCompanyBinding
import com.mirovan.ui.model.Company

class ChooseCompanyAdapter(
    private val context: Context, private val companies: List<Company>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ChooseCompanyAdapter.CompanyViewHolder>() {

    /**
     * -1 means no row is selected yet.
     */
    private var mSelectedItemIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = ListItemChooseCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyViewHolder(binding)
    }

    override fun getItemCount(): Int = companies.size

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        holder.setData(companies[position], position)
    }

    inner class CompanyViewHolder(private val binding: ListItemChooseCompanyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Company, position: Int) {
            // The selected state is recomputed on every bind, so a recycled holder never keeps a
            // highlight from another row.
            binding.root.isSelected = position == mSelectedItemIndex

            // The placeholder shows while the logo loads, and the fallback shows when the url is
            // null.
            Glide.with(context)
                .load(item.url)
                .placeholder(R.drawable.ic_gallery_placeholder)
                .fallback(R.drawable.ic_gallery_placeholder)
                .into(binding.imgCompLogo)

            binding.txtCompCode.text = item.companyCode
            binding.txtCompName.text = item.companyName
            binding.root.setOnClickListener {
                // position is captured at bind time. With row 2 selected, tapping row 5 rebinds
                // rows 2 and 5, sets the index to 5 and reports row 5's code. A second tap on row
                // 5 is ignored.
                position.takeIf { _ -> mSelectedItemIndex != position }?.also {
                    setSelectedItem(it)
                    onItemClick(item.companyCode)
                }
            }
        }
    }

    /**
     * The notifications only schedule rebinds. The index is updated before those rebinds run, so
     * the old row binds as unselected and the new one as selected.
     */
    private fun setSelectedItem(position: Int) {
        notifyItemChanged(mSelectedItemIndex)
        notifyItemChanged(position)
        mSelectedItemIndex = position
    }
}
