package com.android.base.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Base fragment: its view comes from provideLayout(), onViewPrepared runs once that view exists,
 * and back presses reach onBackPressed() first while the fragment is started.
 */
open class BaseFragment : Fragment() {

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                // Not handled here: pass the press on to the next callback or the activity.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * A layout id or a View; null gives the fragment no view.
     */
    open fun provideLayout(): Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return when (val layout = provideLayout()) {
            is Int -> inflater.inflate(layout, container, false)
            is View -> layout
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewPrepared(view, savedInstanceState)
    }

    /**
     * Called once the fragment's view is created; subclasses set their view up here.
     */
    open fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * @return true when the fragment consumed the back press
     */
    open fun onBackPressed(): Boolean = false
}
