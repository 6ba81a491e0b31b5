/*
 * Base for activities that inflate a view binding on creation and listen for connectivity changes
 * while they exist. Both the system back action and the toolbar cancel item go through one
 * handler. That handler pops the navigation host's back stack, and it finishes the activity once
 * nothing is left to pop. Subclasses call setContentView with binding.root and may call setToolbar
 * to install their toolbar as the action bar.
 */
package com.mirovan.ui.common

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.mirovan.R
import com.mirovan.receiver.NetworkReceiver

/**
 * Subclasses pass their binding's inflate function, e.g. ActivityGalleryBinding::inflate, which
 * runs once in onCreate.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    private var _binding: VB? = null

    private lateinit var networkReceiver: NetworkReceiver

    /**
     * Non-null view of _binding; reading it before onCreate inflates it, or after onDestroy clears
     * it, throws.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only inflated here, not shown; each subclass still calls setContentView(binding.root).
        _binding = bindingInflater.invoke(layoutInflater)

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        networkReceiver = NetworkReceiver()
        // Registered per instance and unregistered in onDestroy, so the receiver lives only as
        // long as this activity.
        registerReceiver(networkReceiver, intentFilter)

        // An enabled callback takes over the system back action, so back runs the same navigation
        // pop as the cancel item.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackClick()
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                onBackClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun findNavController(): NavController {
        // Needs a view with id navHostFragment in the layout this activity has set.
        return Navigation.findNavController(this, R.id.navHostFragment)
    }

    protected fun setToolbar(toolbar: Toolbar?, titleView: TextView, text: String) {
        // When toolbar is null nothing happens, and titleView keeps its old text.
        toolbar?.apply {
            setSupportActionBar(this)
            titleView.text = text
        }
    }

    // Pops the navigation back stack, or closes the activity when nothing is left to pop.
    private fun onBackClick() {
        try {
            // popBackStack returns false when there is nothing to pop, e.g. on the start
            // destination, so the activity finishes instead.
            if (!findNavController().popBackStack()) {
                finish()
            }
        } catch (e: IllegalArgumentException) {
            e.message
        }
    }

    override fun onDestroy() {
        // After this, reading binding throws.
        _binding = null
        super.onDestroy()
        unregisterReceiver(networkReceiver)
    }
}
