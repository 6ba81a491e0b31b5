/*
 * Shows a three-column grid of paged photos from an activity-scoped view model and opens the photo
 * screen when one is tapped. initPhotosRv must build the adapter before the two collectors start,
 * because both reach it through a nullable field and would do nothing if it were null. Paging data
 * is mapped to the UI model and submitted, while the adapter's load states drive the progress bar
 * and the empty-list text.
 */
package com.mirovan.ui.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.mirovan.R
import com.mirovan.databinding.FragmentGalleryBinding
import com.mirovan.ui.model.Image
import com.mirovan.ui.views.SpacesItemDecoration
import com.mirovan.utils.asExternalModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Gallery screen, responsible for:
 * - Choose a photo from a gallery;
 */
@AndroidEntryPoint
class GalleryFragment :
    Hilt_GalleryFragment<FragmentGalleryBinding>(FragmentGalleryBinding::inflate) {

    /**
     * Lives as long as the activity rather than this fragment, so it outlasts navigation to the
     * photo screen.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    internal var adapter: GalleryAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initPhotosRv()

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives.
            galleryViewModel.paginationFlow.collectLatest {
                adapter?.submitData(it.map { image -> image.asExternalModel() })
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                binding.progressLayout.progressBar.visibility = if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // The snapshot holds only loaded items, so during a first refresh with nothing
                // loaded the text and progress bar both show.
                if (getListItems()?.isEmpty() == true) {
                    binding.textNoItems.visibility = View.VISIBLE
                } else {
                    binding.textNoItems.visibility = View.GONE
                }
            }
        }
    }

    internal fun getListItems() = adapter?.snapshot()?.items

    private fun initPhotosRv() {

        // Shown before any load state arrives.
        binding.progressLayout.progressBar.visibility = View.VISIBLE

        binding.gridPhotos.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SpacesItemDecoration(40))
        }

        adapter = GalleryAdapter(
            requireContext(),
            onItemClick = { position, photo ->
                galleryViewModel.selectPhoto(
                    position,
                    photo,
                    getListItems()?.toMutableList() ?: mutableListOf(photo)
                )
                findNavController().navigate(R.id.action_galleryFragment_to_photoFragment)
            }
        )

        binding.gridPhotos.adapter = adapter
    }
}
