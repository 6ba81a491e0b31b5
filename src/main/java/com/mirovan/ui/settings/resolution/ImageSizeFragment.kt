/*
 * Lists the selectable image sizes and sends the tapped size to the view model. The view model's
 * LiveData delivers a wrapped settings item, and the fragment peeks it rather than consuming it.
 * The first emission builds the adapter, and each emission attaches it to the RecyclerView. A tap
 * calls setSelectedImageSizeItem. The adapter is held by the fragment, not the view, so it
 * outlives view recreation.
 */
package com.mirovan.ui.settings.resolution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirovan.databinding.FragmentSettingsBinding
import com.mirovan.domain.model.ImageSize
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.ui.views.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSizeFragment : Hilt_ImageSizeFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    private val viewModel by viewModels<ImageSizeViewModel>()
    /**
     * Read only after setImageSizeAdapter has assigned it.
     */
    private lateinit var imageSizeAdapter: ImageSizeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            with(rvImageSize) {
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(DividerItemDecoration(requireContext()))

                // Tied to the view lifecycle, so the observer is removed with the view and a new
                // view never holds a duplicate.
                viewModel.imageSizeItemsWithSelectedItem.observe(viewLifecycleOwner) {
                    // The content is peeked, so a view re-created after rotation still builds
                    // its list.
                    it.peekContent().let { item ->
                        setImageSizeAdapter(item)
                    }
                }
            }
        }
    }

    private fun setImageSizeAdapter(item: SettingsItemWithSelectedItem<ImageSize>) {
        // The adapter is created only once; later emissions are ignored.
        if (!::imageSizeAdapter.isInitialized) {
            // The row position is ignored; only the chosen ImageSize reaches the view model.
            imageSizeAdapter = ImageSizeAdapter(requireContext(), item) { selectedItem, _ ->
                viewModel.setSelectedImageSizeItem(selectedItem)
            }
        }
        // Set on each view, so a recreated view shows the list too.
        binding.rvImageSize.adapter = imageSizeAdapter
    }
}
