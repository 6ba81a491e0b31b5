/*
 * Hosts the gallery screen: it draws edge to edge, shows the gallery layout and installs its
 * toolbar with the gallery title.
 */
package com.mirovan.ui.gallery

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.mirovan.R
import com.mirovan.databinding.ActivityGalleryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity<ActivityGalleryBinding>(
    ActivityGalleryBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, ahead of the binding inflation there.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, binding.toolbar.title, getString(R.string.title_activity_gallery))
    }
}
