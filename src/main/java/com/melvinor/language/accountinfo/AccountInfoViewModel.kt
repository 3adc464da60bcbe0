/*
 * Publishes the locally saved account: loadUser reads it from the repository's app data source and
 * sets _user directly, so calls must come from the main thread.
 */
package com.melvinor.language.accountinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.base.mvvm.BaseViewModel
import com.velvonia.sdk.base.models.User
import com.melvinor.language.data.MainRepository
import javax.inject.Inject

class AccountInfoViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user

    /**
     * 读取本地保存的账号信息，从修改页返回后再次调用即可刷新
     */
    fun loadUser() {
        _user.value = mainRepository.appDataSource.user()
    }
}
