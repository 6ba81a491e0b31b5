/*
 * Hosts the settings screens in a navigation host and keeps one shared toolbar title in step with
 * the screen shown. The base class inflates the view binding, the window is set edge-to-edge, and
 * a destination listener swaps the title whenever navigation moves.
 */
package com.mirovan.ui.settings

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.mirovan.R
import com.mirovan.databinding.ActivitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity :
    Hilt_SettingsActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stops the window fitting system bars so content draws behind them, set before
        // super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, binding.toolbar.title, getString(R.string.title_activity_settings))

        // The cast throws if navHostFragment is absent or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Fires on each destination change, and once for the current destination when added, so
        // the title is right from launch; unlisted destinations fall back to the settings title.
        navHostFragment.navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            binding.toolbar.title.text = when (destination.id) {
                R.id.homeFragment -> getString(R.string.title_activity_settings)
                R.id.imageSizeFragment -> getString(R.string.title_image_resolutions)
                R.id.autoDeleteFragment -> getString(R.string.title_auto_delete)
                R.id.networkFragment -> getString(R.string.title_network)
                R.id.companyFragment -> getString(R.string.title_choose_company)
                else -> getString(R.string.title_activity_settings)
            }
        }
    }
}
