/*
 * Shows the currently bound phone number in masked form and offers to start the change flow.
 * setupViews reads the number from AppContext's user data and fills the title and labels. onClick
 * either closes the screen or opens the confirm route through appRouter with request code 10001
 * and then finishes this activity.
 */
package com.melvinor.language.changephone

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import com.melvinor.language.R
import javax.inject.Inject


@ActivityScope
@Route(path = "/module_main/ChangeBindingNum")
class ChangePhoneNumActivity : InjectorAppBaseActivity(), View.OnClickListener {
    @Inject
    protected lateinit var appRouter: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun layout(): Any? {
        return R.layout.activity_change_phone_num
    }

    private fun setupViews() {
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener(this)
        findViewById<Button>(R.id.btnToChangeBack).setOnClickListener(this)
        findViewById<Button>(R.id.btnToChange).setOnClickListener(this)
        findViewById<TextView>(R.id.common_Title_Text).text = "换绑手机"
        findViewById<TextView>(R.id.tvCurrentKey).text = "当前绑定手机号"
        findViewById<Button>(R.id.btnToChange).text = "更改绑定手机号"

        // Show the current number with its middle digits masked
        val mPhoneNum = AppContext.appDataSource().user().phoneNumber
        findViewById<TextView>(R.id.tvCurrentVaule).text =
            mPhoneNum?.substring(0, 3) + "****" + mPhoneNum?.substring(7, mPhoneNum.length)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.common_Img_Back -> finish()
            R.id.btnToChangeBack -> finish()
            R.id.btnToChange -> {
                // The confirm screen is opened with request code 10001, the same code
                // onActivityResult checks for.
                appRouter.build("/module_main/ChangeBindingNumConfirm")
                    .navigation(this, 10001)
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This screen closes only when request 10001 comes back with result code 10001; any other
        // request or result code is ignored.
        when (requestCode) {
            10001 -> {
                if (resultCode == 10001) {
                    finish()
                }
            }
        }
    }
}
