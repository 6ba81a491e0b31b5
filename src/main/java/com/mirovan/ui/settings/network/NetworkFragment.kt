/*
 * Shows the network settings as a selectable list and sends each pick back to NetworkViewModel to
 * be saved. The view model's LiveData delivers the settings; the fragment reads each event with
 * peekContent and hands it to setAdapter, which builds the adapter once and attaches it to the
 * RecyclerView.
 */
package com.mirovan.ui.settings.network

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.databinding.FragmentSettingsBinding
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.ui.settings.common.SettingsAdapter
import com.mirovan.ui.views.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkFragment : Hilt_NetworkFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    /**
     * Held on the fragment rather than the view, so a recreated view gets the same adapter back.
     */
    private var adapter: SettingsAdapter? = null
    private val viewModel by viewModels<NetworkViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvImageSize.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.networkSettings.observe(viewLifecycleOwner) { event ->
            event.peekContent().let {
                setAdapter(it)
            }
        }
    }

    private fun setAdapter(networkSettings: SettingsItemWithSelectedItem<String>?) {
        // The adapter is built once per instance and set on each view; later emissions are ignored
        // while it exists, so the list keeps its own selection state.
        if (adapter == null && networkSettings != null) {
            // Only the title from the click callback is forwarded; the second argument is ignored.
            adapter = SettingsAdapter(networkSettings) { title, _ ->
                viewModel.setNetworkSettings(title)
            }
        }
        // Runs on every emission; if the first value is null, the adapter stays null and the list
        // is empty.
        binding.rvImageSize.adapter = adapter
    }
}
