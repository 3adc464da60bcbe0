/*
 * Launch screen that leads to MainActivity. When the first-launch flag is true or absent, it shows
 * a privacy dialog whose two callbacks both open MainActivity and finish. Otherwise it opens
 * MainActivity after a two-second delay. Time from onCreate to onDestroy is recorded as a stay
 * event.
 */
package com.velvonia.bookshelf.ui.launch

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.android.base.utils.BaseUtils
import com.android.base.utils.SpCache
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.widget.Dialogs
import kotlin.properties.Delegates
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityScope
@Route(path = "/module_bookshelf/ui/launch/LaunchActivity")
class LaunchActivity : InjectorAppBaseActivity() {
    private val spCache = SpCache(BaseUtils.getAppContext().packageName, false)
    /**
     * Set in onCreate and read in onDestroy; reading it before it is set throws
     * IllegalStateException.
     */
    private var createTime by Delegates.notNull<Long>()

    override fun layout(): Any {
        return R.layout.activity_launch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createTime = System.currentTimeMillis()
        // The default of true makes a missing key count as a first launch.
        if (spCache.getBoolean("IS_FIRST_IN_APP", true)) {
            // Declared before the call so the click lambdas can dismiss it; they only run after
            // the assignment.
            var dialog: Dialog? = null
            dialog = Dialogs.showPrivacyDialog(
                this@LaunchActivity,
                {
                    // Keeping the flag true shows the dialog again on the next launch.
                    spCache.putBoolean("IS_FIRST_IN_APP", true)
                    dialog?.dismiss()
                    MainActivity.startActivity(this@LaunchActivity)
                    finish()
                },
                {
                    // Clearing the flag sends later launches down the delayed path.
                    spCache.putBoolean("IS_FIRST_IN_APP", false)
                    dialog?.dismiss()
                    MainActivity.startActivity(this@LaunchActivity)
                    finish()
                }
            )

            dialog.show()
        } else {
            // lifecycleScope is cancelled on destroy, so leaving within the two seconds skips
            // starting MainActivity.
            lifecycleScope.launch {
                delay(2000)
                MainActivity.startActivity(this@LaunchActivity)
                finish()
            }
        }


        // false also adds SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar.
        setFullscreen(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // NonCancellable replaces the scope's job, which is being cancelled here, so the record
        // still runs; for example, created at 1000 ms and destroyed at 3500 ms gives a stay of
        // 2500 ms.
        lifecycleScope.launch(NonCancellable) {
            recordStatisticData(
                "open_app_start_page",
                RouterPath.StatisticDataValue.EVENTTYPE_STAY,
                createTime,
                System.currentTimeMillis() - createTime
            )
        }
    }

    /**
     * 设置是否显示状态栏
     */
    @Suppress("DEPRECATION", "DeprecatedCallableAddReplaceWith")
    fun setFullscreen(isShowStatusBar: Boolean) {
        // These flags lay content out behind the system bars and hide navigation, which reappears
        // briefly on swipe because of IMMERSIVE_STICKY.
        var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (!isShowStatusBar) {
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        window.decorView.systemUiVisibility = uiOptions
    }
}
