/*
 * Shows the selected gallery photos in a swipeable pager and handles deletes started from a page.
 * The activity-scoped view model supplies the selection, and each new selection rebuilds the
 * adapter and opens the pager at the chosen index. A page calls onPhotoDeleted, which passes the
 * image and the selection's list to the view model. The delete status then either pops back when
 * that list is empty or removes the current page. selectedPhotoItem must be set by a selection
 * before any delete or delete result arrives.
 */
package com.mirovan.ui.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mirovan.R
import com.mirovan.databinding.FragmentPhotosBinding
import com.mirovan.ui.model.Image
import com.mirovan.ui.views.DepthPageTransformer
import com.mirovan.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotosFragment : Hilt_PhotosFragment<FragmentPhotosBinding>(FragmentPhotosBinding::inflate),
    DisplayPhotoFragment.FragmentInteractionListener {

    private var photosAdapter: DisplayPhotoPagerAdapter? = null
    /**
     * activityViewModels gives the same instance to every fragment of the host activity, so the
     * selection can be set elsewhere.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    /**
     * Reading this before setPagerAdapter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedPhotoItem: GalleryViewModel.SelectedPhotoState

    /**
     * Observes the selected photo and the delete status for as long as
     * [viewLifecycleOwner] is valid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(galleryViewModel) {
            selectedPhoto.observe(viewLifecycleOwner) {
                // The selection is peeked, so a view re-created after rotation or on return builds
                // its pager again.
                it.peekContent().let { setPagerAdapter(it) }
            }

            deletePhotoStatus.observe(viewLifecycleOwner) {
                // The status is acted on only when getContentIfNotHandled returns a value.
                it.getContentIfNotHandled()?.let { isSuccess ->
                    when (isSuccess) {
                        true -> {
                            // This is the same list object handed to deletePhoto and held by the
                            // adapter, so any removal from it shows here and in getItemCount.
                            if (selectedPhotoItem.photos.isEmpty())
                                findNavController().popBackStack()
                            else {
                                with(binding.pager) {
                                    // After the page at the current position is removed, the pager
                                    // is set back to that same position.
                                    photosAdapter?.notifyItemRemoved(currentItem)
                                    setCurrentItem(currentItem, true)
                                    showToast(requireContext(), getString(R.string.image_deleted_message))
                                }
                            }
                        }
                        false -> {
                            showToast(requireContext(), getString(R.string.general_error_message))
                        }
                    }
                }
            }
        }
    }

    private fun setPagerAdapter(item: GalleryViewModel.SelectedPhotoState) {
        with(binding.pager) {
            selectedPhotoItem = item
            photosAdapter =
                DisplayPhotoPagerAdapter(this@PhotosFragment, item.photos)
            adapter = photosAdapter
            // Passing false jumps straight to the index without a scroll animation.
            setCurrentItem(item.index, false)
            setPageTransformer(DepthPageTransformer())
        }
    }

    /**
     * Pages live in this fragment's child fragment manager, so they go with the screen, and each
     * page finds this fragment as its delete listener.
     */
    private inner class DisplayPhotoPagerAdapter(
        fragment: Fragment,
        private val photos: List<Image>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = photos.size

        override fun createFragment(position: Int): Fragment {
            return DisplayPhotoFragment
                .getInstance(photos[position])
        }

        override fun getItemId(position: Int): Long {
            // Ids come from Image.hashCode, so equal images get the same id.
            return photos[position].hashCode().toLong()
        }

        // Overridden with getItemId, so the pager keeps the pages whose photos are still listed.
        override fun containsItem(itemId: Long): Boolean {
            return photos.indices.any { getItemId(it) == itemId }
        }
    }

    override fun onPhotoDeleted(image: Image) {
        // The cast requires the list to be mutable at runtime, or it throws ClassCastException.
        galleryViewModel.deletePhoto(image, selectedPhotoItem.photos as MutableList<Image>)
    }
}
