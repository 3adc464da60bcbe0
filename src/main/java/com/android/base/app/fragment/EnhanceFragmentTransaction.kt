package com.android.base.app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.velvonia.sdk.base.R

/**
 * Shortcuts for a transaction of the given FragmentManager; the caller still commits it.
 */
class EnhanceFragmentTransaction(
    val fragmentManager: FragmentManager,
    private val transaction: FragmentTransaction
) {

    /**
     * Adds the fragment to the default container (R.id.common_container_id, the root of
     * app_base_activity), tagged with its class name.
     */
    fun addWithDefaultContainer(fragment: Fragment): FragmentTransaction =
        transaction.add(R.id.common_container_id, fragment, fragment.javaClass.name)
}
