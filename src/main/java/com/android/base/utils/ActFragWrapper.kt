package com.android.base.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A FragmentActivity or a Fragment, for code that works with either: context is the activity or
 * the fragment's context, fragment is null for an activity.
 */
class ActFragWrapper private constructor(val context: Context, val fragment: Fragment?) {

    companion object {

        @JvmStatic
        fun create(fragment: Fragment): ActFragWrapper = ActFragWrapper(fragment.requireContext(), fragment)

        @JvmStatic
        fun create(activity: FragmentActivity): ActFragWrapper = ActFragWrapper(activity, null)
    }
}
