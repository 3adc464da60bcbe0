/*
 * Requests an SMS verification code and deletes the account with a user-supplied code, exposing
 * each request's progress as LiveData of Resource states. Both methods launch in viewModelScope,
 * post loading when the repository flow starts, then post success with the emitted data, or pass
 * the throwable to handlerError and post error.
 */
package com.melvinor.language.cancelaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.melvinor.language.data.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CancelAccountViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : BaseViewModel() {
    //token获取验证码
    private val _getSmsCodeByToken = MutableLiveData<Resource<Any>>()
    val getSmsCodeByToken: LiveData<Resource<Any>> get() = _getSmsCodeByToken

    @ExperimentalCoroutinesApi
    fun getSmsCodeByToken() {
        // The coroutine is cancelled when the ViewModel is cleared; each call launches a new one,
        // so repeated calls run concurrently against the same LiveData.
        viewModelScope.launch {
            mainRepository.getSmsCodeByToken().onStart {
                _getSmsCodeByToken.postValue(Resource.loading())
            }.catch {
                handlerError(it)
                _getSmsCodeByToken.postValue(Resource.error(it))
            }.flowOn(Dispatchers.Main).collectLatest {
                _getSmsCodeByToken.postValue(Resource.success(it.data))
            }
        }
    }

    //注销账号
    private val _deleteAccount = MutableLiveData<Resource<Any>>()
    val deleteAccount: LiveData<Resource<Any>> get() = _deleteAccount

    @ExperimentalCoroutinesApi
    fun deleteAccount(code: String) {
        // The code parameter is passed through unchanged to the repository.
        viewModelScope.launch {
            mainRepository.deleteAccount(code).onStart {
                _deleteAccount.postValue(Resource.loading())
            }.catch {
                handlerError(it)
                _deleteAccount.postValue(Resource.error(it))
            }.flowOn(Dispatchers.Main).collectLatest {
                _deleteAccount.postValue(Resource.success(it.data))
            }
        }
    }
}
