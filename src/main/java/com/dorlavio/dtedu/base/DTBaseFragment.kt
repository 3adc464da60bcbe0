package com.dorlavio.dtedu.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the SDK's fragments: lazyInit runs once, the first time the fragment is resumed (in a
 * pager, when its page is shown); onVisible and onInvisible follow each resume and pause.
 */
open class DTBaseFragment : Fragment() {

    @JvmField
    var _mActivity: FragmentActivity? = null

    private var lazyInitDone = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = activity
    }

    override fun onResume() {
        super.onResume()
        if (!lazyInitDone) {
            lazyInitDone = true
            lazyInit()
        }
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    open fun lazyInit() {}

    open fun onVisible() {}

    open fun onInvisible() {}
}
