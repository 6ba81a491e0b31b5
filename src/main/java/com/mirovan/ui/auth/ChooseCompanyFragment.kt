/*
 * Lets the user pick a company from a list loaded through the shared AuthViewModel, then saves
 * that choice and opens the camera screen. Loading, success and error states of the list request
 * drive the progress bar, the adapter or error reporting. A row selection stores its code and
 * enables the submit button, which hands the code to the view model before starting CameraActivity
 * and finishing the host activity.
 */
package com.mirovan.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.R
import com.mirovan.databinding.FragmentChooseCompanyBinding
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleApiError
import com.mirovan.ui.camera.CameraActivity
import com.mirovan.ui.model.Company
import com.mirovan.ui.views.SpacesItemDecoration
import com.mirovan.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChooseCompanyFragment : Hilt_ChooseCompanyFragment<FragmentChooseCompanyBinding>(
    FragmentChooseCompanyBinding::inflate
) {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    /**
     * Stays null until a row is picked; submit remains disabled until then, which keeps the !!
     * below from seeing null.
     */
    private var companyCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() {
        // Both flags are turned on only by the selection callback in setAdapter.
        binding.btnSubmit.isActivated = false
        binding.btnSubmit.isEnabled = false

        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.rvCompanies.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SpacesItemDecoration(40))
        }
        binding.btnSubmit.setOnClickListener {
            Timber.d("companyCode: $companyCode")

            viewModel.setUserPrefsOnLoginSuccess(companyCode!!)

            startActivity(Intent(requireContext(), CameraActivity::class.java))
            requireActivity().finish()
        }

        // Registered with viewLifecycleOwner before getCompanyList is called below, so the
        // request's results reach this view.
        viewModel.companyListResponse.observe(viewLifecycleOwner) { event ->
            // Each event is handled only once
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is Resource.Loading -> {
                        binding.progressLayout.progressBar.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        setAdapter(it.data)
                        binding.progressLayout.progressBar.visibility = View.GONE
                    }
                    is Resource.Error -> {
                        handleApiError(requireContext(), it)
                        binding.progressLayout.progressBar.visibility = View.GONE
                    }
                    else -> {
                        showToast(requireContext(), getString(R.string.no_internet_connection))
                        binding.progressLayout.progressBar.visibility = View.GONE
                    }
                }
            }
        }

        viewModel.getCompanyList()
    }

    private fun setAdapter(companyList: List<Company>?) {
        // A null list sets no adapter, so nothing can be selected and submit stays disabled.
        if (companyList != null) {
            val companyAdapter = ChooseCompanyAdapter(requireContext(), companyList) { cmpCode ->
                companyCode = cmpCode

                binding.btnSubmit.isActivated = true
                binding.btnSubmit.isEnabled = true
            }
            binding.rvCompanies.adapter = companyAdapter
        }
    }
}
