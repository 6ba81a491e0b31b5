/*
 * Shows each ImageSize in the settings list as a text row, passing the settings item and click
 * callback to BaseListAdapter and filling in only the row's title. The title comes from a string
 * resource with the width, the height and the megapixel value at two decimals.
 */
package com.mirovan.ui.settings.resolution

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.R
import com.mirovan.domain.model.ImageSize
import com.mirovan.domain.model.SettingsItemWithSelectedItem
import com.mirovan.ui.settings.common.BaseListAdapter
import com.mirovan.utils.getImageSizeInMegaPixels

class ImageSizeAdapter constructor(
    private val context: Context,
    imageSizeSettings: SettingsItemWithSelectedItem<ImageSize>,
    onItemClick: (ImageSize, Int) -> Unit
) :
    BaseListAdapter<ImageSize>(imageSizeSettings, onItemClick) {
    override fun onBindData(holder: RecyclerView.ViewHolder, item: ImageSize, position: Int) {
        // The cast is safe, so a holder of any other type is left unbound instead of throwing.
        with(holder as? BaseListAdapter<ImageSize>.BaseViewHolder) {
            if (this != null) {
                setData(item, position)
                // For example, 12.0 becomes "12.00"; String.format uses the default locale, so the
                // decimal separator may be a comma.
                val imageSizeInMegaPixels =
                    String.format("%.2f", item.getImageSizeInMegaPixels())
                getItemBinding().txtTitle.text = context.getString(R.string.image_size_label, item.width, item.height, imageSizeInMegaPixels)
            }
        }
    }
}
