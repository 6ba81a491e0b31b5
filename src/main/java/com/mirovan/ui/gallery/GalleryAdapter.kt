/*
 * Binds paged Image items into grid cells. Each cell loads its photo file with Glide, colors a dot
 * by sync status and reports clicks with the item's adapter position. ImageComparator lets the
 * paging adapter tell moved items from changed ones, using id for identity and equality for
 * content.
 */
package com.mirovan.ui.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.R
import com.mirovan.databinding.GridItemBinding
import com.mirovan.datasource.local.SyncedStatus
import com.mirovan.ui.model.Image
import java.io.File

class GalleryAdapter(
    private val context: Context,
    private val onItemClick: (Int, Image) -> Unit
) : PagingDataAdapter<Image, GalleryAdapter.PhotosViewHolder>(ImageComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding = GridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such a cell is left as it was
        // bound before.
        val image = getItem(position)
        image?.let { holder.setData(it) }
    }

    inner class PhotosViewHolder(private val binding: GridItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(photo: Image) {
            // The placeholder drawable shows while the file loads.
            Glide.with(context)
                .load(File(photo.path))
                .placeholder(R.drawable.ic_gallery_placeholder)
                .fallback(R.drawable.ic_gallery_placeholder)
                .into(binding.image)

            val status = photo.syncedStatus
            when {
                // Same status-to-color mapping as DisplayPhotoFragment; a value outside the four
                // ordinals sets no background.
                status == SyncedStatus.PENDING.ordinal -> {
                    binding.indicator.setBackgroundResource(R.drawable.black_circle_background)
                }
                status == SyncedStatus.IN_PROGRESS.ordinal -> {
                    binding.indicator.setBackgroundResource(R.drawable.yellow_circle_background)
                }
                status == SyncedStatus.SUCCESS.ordinal -> {
                    binding.indicator.setBackgroundResource(R.drawable.green_circle_background)
                }
                status == SyncedStatus.FAILURE.ordinal -> {
                    binding.indicator.setBackgroundResource(R.drawable.red_circle_background)
                }
            }
            // Position is read at click time, so it stays right after items are inserted or removed
            // without rebinding.
            binding.root.setOnClickListener { onItemClick(bindingAdapterPosition, photo) }
        }
    }

    object ImageComparator : DiffUtil.ItemCallback<Image>() {
        /**
         * Same id means the same photo, so a changed status updates the cell instead of replacing
         * it.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image) = oldItem.id == newItem.id

        /**
         * Uses Image's equals, so whichever fields it compares decide when a cell is rebound.
         */
        override fun areContentsTheSame(oldItem: Image, newItem: Image) = oldItem == newItem
    }
}
