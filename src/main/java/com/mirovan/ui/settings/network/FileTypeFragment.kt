package com.mirovan.ui.settings.network

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.R
import com.mirovan.databinding.FragmentSettingsBinding
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.ui.settings.common.SettingsAdapter
import com.mirovan.ui.settings.fileType.FileTypeViewModel
import com.mirovan.ui.views.DividerItemDecoration
import com.mirovan.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileTypeFragment : Hilt_FileTypeFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    private var adapter: SettingsAdapter? = null
    private val viewModel by viewModels<FileTypeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the shared settings layout, whose list is named rvImageSize.
        binding.rvImageSize.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // The content is peeked, so a view re-created after rotation still builds its list.
        viewModel.fileTypeSettings.observe(viewLifecycleOwner) { event ->
            event.peekContent().let { item ->
                setAdapter(item)
            }
        }
    }

    /**
     * Builds the adapter once and sets it on each view; later non-null settings are ignored while
     * the adapter exists, so the list is not rebuilt on each emission. A null value never creates it.
     */
    private fun setAdapter(fileTypeSettings: SettingsItemWithSelectedItem<String>?) {
        if (adapter == null && fileTypeSettings != null) {
            adapter = SettingsAdapter(fileTypeSettings) { title, _ ->
                // WEBP is only offered from API 30 on
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && title == "WEBP")
                    showToast(requireContext(), getString(R.string.webp_only_available_on_android_version_message))
                else
                    viewModel.setFileTypeSettings(title)
            }
        }
        binding.rvImageSize.adapter = adapter
    }

}
