/*
 * Settings home screen: each row in the bound layout either opens a detail settings screen through
 * the navigation graph, shares the log file through a chooser, or logs the user out and opens the
 * login screen. Click handlers are set in onViewCreated because they read the binding, which only
 * exists once the view does.
 */
package com.mirovan.ui.settings.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mirovan.R
import com.mirovan.databinding.FragmentHomeBinding
import com.mirovan.ui.auth.AuthViewModel
import com.mirovan.ui.auth.LoginActivity
import com.mirovan.utils.getLogFile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it lives only as long as the fragment, not the
     * hosting activity.
     */
    private val authViewModel: AuthViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            constraintPhotoResolution.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_imageSizeFragment)
            }

            constraintAutoDelete.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_autoDeleteFragment)
            }

            constraintNetwork.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_networkFragment)
            }

            constraintChooseCompany.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_companyFragment)
            }

            constraintChooseFileType.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_fileTypeFragment)
            }


            constraintShareLogs.setOnClickListener {
                shareLogsIntent()
            }

            constraintLogout.setOnClickListener {
                logout()
            }
        }
    }

    private fun shareLogsIntent() {
        // The authority must match the FileProvider declared as packageName plus ".fileprovider";
        // a mismatch makes getUriForFile throw.
        val contentUri: Uri = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName + ".fileprovider", getLogFile(requireContext())
        )
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Lets whichever app the user picks read the content URI without direct access to the
            // file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type is set last and labels the attachment as text; the user picks the
            // receiving app from a chooser.
            type = "text/plain"
        }
        // A null title leaves the chooser with its default heading.
        startActivity(Intent.createChooser(emailIntent, null))
    }

    /**
     * Runs in the fragment's lifecycle scope, so the suspending logout is cancelled if the
     * fragment is destroyed first; the login screen starts only after logout returns.
     */
    private fun logout(): Job = lifecycleScope.launch {
        authViewModel.logout()
        startActivity(Intent(requireContext(), LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

}
