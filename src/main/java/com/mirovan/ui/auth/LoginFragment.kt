/*
 * Runs the sign-in screen: it checks the email and password fields, asks the shared AuthViewModel
 * to log in, and reacts to the result it publishes. initUI sets up the password visibility toggle,
 * the sign-in button and the loginResponse observer. A tap must pass validateData first. It then
 * disables the button and shows the progress bar until a result arrives. Every observed result
 * hides the bar and re-enables the button, and only Resource.Success navigates on.
 */
package com.mirovan.ui.auth

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mirovan.R
import com.mirovan.databinding.FragmentLoginBinding
import com.mirovan.datasource.remote.Resource
import com.mirovan.datasource.remote.handleApiError
import com.mirovan.utils.hideKeyBoard
import com.mirovan.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    /**
     * Scoped to the host activity, so this fragment shares one AuthViewModel instance with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<AuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }


    private fun initUI() {
        binding.btnSignIn.isActivated = true

        // Toggles the password field between visible and masked text
        binding.imgPasswordEye.setOnClickListener {
            // The visible state is stored as the bare variation without TYPE_CLASS_TEXT, so this
            // exact equality test tells it apart from the masked value set below.
            if (binding.edtPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                binding.edtPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.imgPasswordEye.setImageResource(R.drawable.ic_pwd_hide)
            } else {
                binding.edtPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.imgPasswordEye.setImageResource(R.drawable.ic_pwd_show)
            }
            // Puts the cursor back at the end of the text after the input type changes.
            binding.edtPassword.setSelection(binding.edtPassword.text.toString().length)
        }

        binding.btnSignIn.setOnClickListener {
            if (validateData()) {
                // Stays disabled until a response is observed, so repeated taps can't start a
                // second login.
                binding.btnSignIn.isEnabled = false
                binding.progressLayout.progressBar.visibility = View.VISIBLE

                hideKeyBoard(requireContext())

                viewModel.login(
                    binding.edtEmailAddress.text.toString(),
                    binding.edtPassword.text.toString()
                )
            }
        }
        // Bound to viewLifecycleOwner, so updates stop reaching this observer once the fragment's
        // view is destroyed.
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            // The branches run only when getContentIfNotHandled returns content. A null result
            // leaves the UI unchanged.
            it.getContentIfNotHandled()?.let { loginModel ->
                when (loginModel) {
                    is Resource.Success -> {
                        binding.progressLayout.progressBar.visibility = View.GONE
                        binding.btnSignIn.isEnabled = true
                        findNavController().navigate(R.id.action_loginFragment_to_chooseCompanyFragment)
                    }
                    is Resource.Error -> {
                        handleApiError(requireContext(), loginModel)
                        binding.progressLayout.progressBar.visibility = View.GONE
                        binding.btnSignIn.isEnabled = true
                    }
                    else -> {
                        showToast(requireContext(), getString(R.string.no_internet_connection))
                        binding.progressLayout.progressBar.visibility = View.GONE
                        binding.btnSignIn.isEnabled = true
                    }
                }
            }
        }

    }

    private fun validateData(): Boolean {
        var isValid = true
        // when stops at the first true branch, so only one toast shows. For example, an empty
        // email and an empty password together report only the missing email. The format check
        // runs only after both fields are non-blank.
        when {
            binding.edtEmailAddress.text.toString().trim().isEmpty() -> {
                isValid = false
                showToast(requireContext(), getString(R.string.pls_enter_email))
            }
            binding.edtPassword.text.toString().trim().isEmpty() -> {
                isValid = false
                showToast(requireContext(), getString(R.string.pls_enter_password))
            }
            !Patterns.EMAIL_ADDRESS.matcher(binding.edtEmailAddress.text.toString().trim())
                .matches() -> {
                isValid = false
                showToast(requireContext(), getString(R.string.pls_enter_valid_email))
            }
        }
        return isValid
    }

}
