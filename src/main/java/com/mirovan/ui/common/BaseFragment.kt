/*
 * Base for fragments that inflate a view binding in onCreateView and clear it in onDestroyView, so
 * the binding exists only while the fragment has a view.
 */
package com.mirovan.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    Fragment() {

    private var _binding: VB? = null
    
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container as parent; the returned root becomes the fragment's view.
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
