/*
 * Asks the view model for the company list and shows it in a vertical RecyclerView. The observer
 * consumes each response event at most once: Loading shows the progress bar, Success hides it and
 * hands the data to setAdapter, Error goes to handleApiError, and any other resource shows a
 * no-internet toast. Picking a company forwards its code to viewModel.setCompanyCode.
 */
package com.mirovan.ui.settings.chooseCompany

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.R
import com.mirovan.databinding.FragmentCompanyBinding
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleApiError
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.ui.model.Company
import com.mirovan.ui.views.SpacesItemDecoration
import com.mirovan.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
    class CompanyFragment : Hilt_CompanyFragment<FragmentCompanyBinding>(FragmentCompanyBinding::inflate){

    private val viewModel by viewModels<CompanyViewModel>()
    /**
     * This field lives on the fragment, not the view, so it can outlast a destroyed view and be
     * reused.
     */
    private var adapter: CompanyAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCompanies.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SpacesItemDecoration(40))
        }

        viewModel.companiesResponse.observe(viewLifecycleOwner) {
            // When this returns null, the event was already handled and the whole branch is
            // skipped, leaving the progress bar unchanged.
            it.getContentIfNotHandled()?.let { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        binding.progressLayout.progressBar.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        binding.progressLayout.progressBar.visibility = View.GONE

                        // A Success with null data only hides the progress bar.
                        resource.data?.let {
                            setAdapter(it)
                        }
                    }
                    is Resource.Error -> {
                        handleApiError(requireContext(), resource)
                        binding.progressLayout.progressBar.visibility = View.GONE
                    }
                    else -> {
                        showToast(requireContext(), getString(R.string.no_internet_connection))
                        binding.progressLayout.progressBar.visibility = View.GONE
                    }
                }
            }
        }

        // The request runs on every onViewCreated, after the observer is registered, so its
        // responses reach this view.
        viewModel.companyList()
    }

    private fun setAdapter(it: SettingsItemWithSelectedItem<Company>) {
        // The adapter is built only on the first Success and set on each view; later lists and
        // selections are ignored while this fragment instance keeps its adapter.
        if (adapter == null) {
            adapter = CompanyAdapter(
                requireContext(),
                it.items,
                it.selectedItem
            ){ code ->
                viewModel.setCompanyCode(code)
            }
        }
        // The adapter is assigned every time because a recreated view brings a new RecyclerView
        // without one.
        binding.rvCompanies.adapter = adapter
    }
}
