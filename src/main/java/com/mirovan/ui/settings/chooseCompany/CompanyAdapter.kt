/*
 * Shows a single-choice list of companies with logo, code and name, marking the row whose item has
 * the same toString text as the current selection. A tap on an unselected row refreshes the old
 * and new rows, stores the new selection, then passes the tapped company's code to the callback. A
 * tap on the already selected row does nothing.
 */
package com.mirovan.ui.settings.chooseCompany

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.R
import com.mirovan.databinding.ListItemCompanyBinding
import com.mirovan.ui.model.Company

class CompanyAdapter(
    private val context: Context,
    private val companies: List<Company>,
    private var selectedCompany: Company,
    private val onItemClick : (String) -> Unit,
    ) :
    RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        return CompanyViewHolder(
            ListItemCompanyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return companies.size
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        holder.setData(companies[position], position)
    }

    private fun setSelectedItem(position: Int) {
        // Both rows are only flagged here and rebound on a later layout pass, so by then
        // selectedCompany already holds the new item and each row draws its new state.
        notifyItemChanged(companies.indexOf(selectedCompany))
        notifyItemChanged(position)
        selectedCompany = companies[position]
    }

    inner class CompanyViewHolder(private val binding: ListItemCompanyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: Company, position: Int) {
            // Selection is matched by toString text rather than by equals.
            binding.imgRadioButton.isSelected = item.toString() == selectedCompany.toString()

            // The placeholder shows while the logo loads, and the fallback shows when item.url is
            // null.
            Glide.with(context)
                .load(item.url)
                .placeholder(R.drawable.ic_gallery_placeholder)
                .fallback(R.drawable.ic_gallery_placeholder)
                .into(binding.imgCompLogo)

            binding.txtCompCode.text = item.companyCode
            binding.txtCompName.text = item.companyName


            // The position is the one captured when the row was bound; it becomes null for the
            // selected row, which skips the let block.
            binding.root.setOnClickListener {
                (if (selectedCompany.toString() == item.toString())
                    null
                else
                    position)?.let { position ->
                    setSelectedItem(position)
                    onItemClick(item.companyCode)
                }
            }
        }
    }
}
