package com.dorlavio.dtedu.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorlavio.dtedu.util.DTConstantsUtil

/**
 * Base of the SDK's book screens. When one closes, the app hears "quitBook" on the SDK's tracking
 * broadcast.
 */
open class DTBaseActivity : AppCompatActivity() {

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(DTConstantsUtil.ACTION_BOOKSDK_TRACKING).putExtra("action", "quitBook"))
        }
    }
}
