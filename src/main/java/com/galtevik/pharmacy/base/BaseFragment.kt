/*
 * Fragment base with the binding lifecycle plus listener hooks. setListener runs after the view
 * exists, and removeListener runs before the binding is cleared, so both can use binding. Back
 * handling is opt-in: doOnBackPress gets presses only after registerCallBack is called.
 */
package com.galtevik.pharmacy.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    open fun setListener() {
    }

    open fun removeListener() {
    }

    open fun doOnBackPress() {
    }

    private val backPressedCallback by lazy {
        // Created enabled, so once registered it takes every back press, and default back
        // navigation happens only if doOnBackPress does it.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doOnBackPress()
            }
        }
    }

    fun registerCallBack() {
        // Passing this fragment as owner ties the callback to its lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeListener()
        _binding = null
    }

    abstract fun getViewBinding(): VB

}
