/*
 * Shows a screen for removing the current account binding: it sets the title, label, button text
 * and icon, and shows the bound id taken from the app's user data. Tapping btnToChange asks the
 * view model to cancel the binding, and the activity watches the view model's LiveData; a success
 * result shows a message and closes the screen. The back image and btnToChangeBack just close it.
 */
package com.melvinor.language.changeyj

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import com.velvonia.sdk.base.widget.TipsManager
import com.melvinor.language.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ActivityScope
@Route(path = "/module_main/ChangeBindingYj")
class ChangeYjBindActivity : InjectorAppBaseActivity(), View.OnClickListener {

    @Inject
    protected lateinit var appRouter: AppRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily on first use with the injected factory, so viewModelFactory must be filled
     * before this is read; ViewModelProvider keeps the same instance across configuration changes.
     */
    private val changeBindYjViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ChangeYjBindViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        subscribeViewModel()
    }

    override fun layout(): Any? {
        return R.layout.activity_change_yj_bind
    }

    private fun setupViews() {
        //返回按钮
        findViewById<ImageView>(R.id.common_Img_Back).setOnClickListener(this)
        findViewById<Button>(R.id.btnToChange).setOnClickListener(this)
        findViewById<Button>(R.id.btnToChangeBack).setOnClickListener(this)

        findViewById<TextView>(R.id.common_Title_Text).setText("解绑粤教翔云账号")
        findViewById<TextView>(R.id.tvCurrentKey).setText("当前绑定账号")
        findViewById<Button>(R.id.btnToChange).setText("取消绑定账号")
        findViewById<ImageView>(R.id.imgChangeBindIcon).setImageResource(com.melvinor.language.R.drawable.main_login_icon)
        // The value comes from gdtextbookId of the current user held by the app data source.
        findViewById<TextView>(R.id.tvCurrentVaule).setText(AppContext.appDataSource().user().gdtextbookId)
    }

    @ExperimentalCoroutinesApi
    private fun subscribeViewModel() {

        // Tied to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed; null values are ignored.
        changeBindYjViewModel.cancelYjxyBind.observe(this, Observer {
            it ?: return@Observer

            if (it.isLoading) {
                val data = it.orElse(null)
            }
            if (it.isError) {
                val e = it.error()
            }
            // Success shows the unbind-succeeded tip and finishes the activity.
            if (it.isSuccess) {
                val data = it.orElse(null)
                TipsManager.showMessage("解绑成功")
                finish()
            }
        })
    }
    private fun clearWebCookie() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
    }
    /**
     * A null view matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.common_Img_Back->{
                finish()
            }
            R.id.btnToChangeBack->{
                finish()
            }
            R.id.btnToChange->{
                //取消绑定
                changeBindYjViewModel.cancelYjxyBind()
            }
        }
    }
}
