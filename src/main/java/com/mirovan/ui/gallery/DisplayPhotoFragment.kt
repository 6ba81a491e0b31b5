/*
 * Shows one gallery photo as a page. It reads an Image from its arguments, decodes the file at its
 * path into the image view, colors a dot by sync status and wires the delete button. Create it
 * through getInstance so the Image sits in the argument bundle. A delete tap shows the progress
 * bar and disables the button against repeat taps. It then hands the Image to the parent fragment
 * through FragmentInteractionListener.
 */
package com.mirovan.ui.gallery

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.mirovan.R
import com.mirovan.databinding.FragmentDisplayPhotoBinding
import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.ui.model.Image
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisplayPhotoFragment : Hilt_DisplayPhotoFragment<FragmentDisplayPhotoBinding>(FragmentDisplayPhotoBinding::inflate) {

    /**
     * The photos screen that holds this page in its pager.
     */
    private val listener get() = parentFragment as? FragmentInteractionListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument comes from getInstance; a fragment created without it shows nothing and has
        // no delete handling.
        arguments?.let { args ->
            val image: Image?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                image = args.getSerializable(IMAGE_PARAM, Image::class.java)
            } else {
                image = args.getSerializable(IMAGE_PARAM) as? Image
            }

            image?.let { photo ->
                val bitmap = BitmapFactory.decodeFile(photo.path)
                binding.imagePhoto.setImageBitmap(bitmap)

                // syncedStatus is compared with SyncedStatus ordinals, so the enum's order fixes
                // the mapping; a value outside the four leaves the indicator's background
                // unchanged.
                val status = photo.syncedStatus
                when {
                    status == SyncedStatus.PENDING.ordinal -> {
                        binding.viewIndicator.setBackgroundResource(R.drawable.black_circle_background)
                    }
                    status == SyncedStatus.IN_PROGRESS.ordinal -> {
                        binding.viewIndicator.setBackgroundResource(R.drawable.yellow_circle_background)
                    }
                    status == SyncedStatus.SUCCESS.ordinal -> {
                        binding.viewIndicator.setBackgroundResource(R.drawable.green_circle_background)
                    }
                    status == SyncedStatus.FAILURE.ordinal -> {
                        binding.viewIndicator.setBackgroundResource(R.drawable.red_circle_background)
                    }
                }
                binding.imgDelete.setOnClickListener {
                    binding.progressLayout.progressBar.isVisible = true
                    binding.imgDelete.isEnabled = false
                    listener?.onPhotoDeleted(photo)
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment; it is looked up, not saved in the arguments, so saving
     * state needs nothing from it.
     */
    interface FragmentInteractionListener {
        fun onPhotoDeleted(image: Image)
    }

    companion object {

        private const val IMAGE_PARAM = "image"

        @JvmStatic
        fun getInstance(image: Image): DisplayPhotoFragment {
            return DisplayPhotoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(IMAGE_PARAM, image)
                }
            }
        }
    }
}
