package com.android.base.app.fragment

import androidx.fragment.app.Fragment

/**
 * Leaves this fragment: pops the back stack when it has entries, otherwise finishes the activity.
 */
fun Fragment.exitFragment() {
    val manager = parentFragmentManager
    if (manager.backStackEntryCount > 0) {
        manager.popBackStack()
    } else {
        activity?.finish()
    }
}
