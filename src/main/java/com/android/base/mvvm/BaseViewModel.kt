package com.android.base.mvvm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.base.app.BaseKit
import com.android.base.utils.ResourceUtils

/**
 * Base ViewModel. Besides its own LiveData a screen may observe the state set through these
 * members (they may be called from any thread): progressDialog (show the loading dialog, or
 * dismiss it on null), pageState and list.
 */
open class BaseViewModel : ViewModel() {

    class ProgressDialogRequest(val cancelable: Boolean, val message: String?)

    sealed class PageState {
        object Loading : PageState()
        object Content : PageState()
        class Error(val throwable: Throwable) : PageState()
    }

    private val _progressDialog = MutableLiveData<ProgressDialogRequest?>()
    val progressDialog: LiveData<ProgressDialogRequest?> = _progressDialog

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState> = _pageState

    private val _list = MutableLiveData<Any?>()
    val list: LiveData<Any?> = _list

    /**
     * Hands a failed request to the app's ErrorClassifier (see BaseKit).
     */
    fun handlerError(throwable: Throwable) {
        BaseKit.get().errorClassifier().httpError(throwable)
    }

    /**
     * A null message keeps the dialog's default text.
     */
    fun showProgressDialog(cancelable: Boolean, message: String? = null) {
        _progressDialog.postValue(ProgressDialogRequest(cancelable, message))
    }

    fun dismissProgressDialog() {
        _progressDialog.postValue(null)
    }

    fun showLoading() {
        _pageState.postValue(PageState.Loading)
    }

    fun showContent() {
        _pageState.postValue(PageState.Content)
    }

    fun netError(throwable: Throwable) {
        _pageState.postValue(PageState.Error(throwable))
    }

    fun populateList(data: Any?) {
        _list.postValue(data)
    }

    fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)
}
