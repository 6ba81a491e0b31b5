package com.mirovan.ui.settings.autoDelete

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
class AutoDeleteFragment :
    Hilt_AutoDeleteFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    private val viewModel: AutoDeleteViewModel by viewModels()
    private var adapter: SettingsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's list id is reused for this screen's settings.
        binding.rvImageSize.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // Observes with the view lifecycle so the observer is dropped when the view is destroyed.
        // The content is peeked, so a view re-created after rotation still builds its list.
        viewModel.autoDeleteSettings.observe(viewLifecycleOwner) { event ->
            event.peekContent().let { settings ->
                setAdapter(settings)
            }
        }
    }

    // The adapter is created only once, from the first settings delivered, and set on each view.
    private fun setAdapter(autoDeleteSettings: SettingsItemWithSelectedItem<String>?) {
        // Later deliveries are ignored once an adapter exists, so a selection made in the list is
        // not overwritten by a fresh settings object. A null payload leaves the list empty.
        if (adapter == null && autoDeleteSettings != null) {
            // Only the tapped title is passed on; the second callback argument is unused.
            adapter = SettingsAdapter(autoDeleteSettings) { title, _ ->
                viewModel.setAutoDeleteSettings(title)
            }
        }
        binding.rvImageSize.adapter = adapter
    }
}
