/*
 * A fragment that adds nothing to BaseFragment.
 */
package com.velvonia.home.main

import com.android.base.app.fragment.BaseFragment

class MainFragment : BaseFragment()
