/*
 * Declares a fragment that so far only inherits BaseFragment behaviour, and its view hook just
 * calls super.
 */
package com.velvonia.home.main

import android.os.Bundle
import android.view.View

import com.android.base.app.fragment.BaseFragment

class MineFragment constructor(

) : BaseFragment() {

    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)
    }


}
