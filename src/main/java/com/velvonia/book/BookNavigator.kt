/*
 * Opens the book screens as separate activities started from the given host activity. Where a
 * screen needs input, the parameter object travels as the intent extra named "param", which the
 * target activity reads back.
 */
package com.velvonia.book

import android.content.Intent
import com.android.base.dagger.ActivityScope
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.router.AppRouter
import javax.inject.Inject

@ActivityScope
class BookNavigator @Inject constructor(private val appRouter: AppRouter) {

    fun openAddBookFragment(hostActivity: InjectorAppBaseActivity) {
        var intent = Intent(hostActivity, AddBookActivity::class.java)
        hostActivity.startActivity(intent)
    }

    fun openAddBookDetailFragment(hostActivity: InjectorAppBaseActivity,param: AddBookDetailParam) {
        var intent = Intent(hostActivity, AddBookDetailActivity::class.java)
        // The target activity must read the extra under this same "param" key. The parameter type
        // must be Parcelable or Serializable for this putExtra overload to accept it.
        intent.putExtra("param",param)
        hostActivity.startActivity(intent)
    }

    fun openPdfReadFragment(hostActivity: InjectorAppBaseActivity,param: CommonParam) {
        var intent = Intent(hostActivity, ReadHomeActivity::class.java)
        intent.putExtra("param",param)
        hostActivity.startActivity(intent)
    }



}
