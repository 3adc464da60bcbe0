package com.velvonia.book

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvonia.sdk.base.app.AppBaseActivity

/**
 * Opened through this ARouter path rather than by class reference.
 */
@Route(path = "/browser/play")
class PlayVideoActivity : AppBaseActivity() {

    companion object {
        const val IMG_TRANSITION = "IMG_TRANSITION"
    }

    override fun layout(): Any = R.layout.activity_play
}
