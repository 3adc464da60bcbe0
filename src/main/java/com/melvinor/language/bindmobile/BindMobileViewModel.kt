/*
 * Requests an SMS code for phone binding and then submits the phone number with that code,
 * exposing each request's progress as a Resource through its own LiveData. Each call launches a
 * coroutine in viewModelScope and posts loading when the repository flow starts, success with the
 * emitted item's data, or error after handing the throwable to handlerError. The two requests
 * share no state, and repeated calls run independently while posting into the same LiveData.
 */
package com.melvinor.language.bindmobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.melvinor.language.data.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BindMobileViewModel  @Inject constructor(
    private val mainRepository: MainRepository
) : BaseViewModel() {
    private val _getSmsCode = MutableLiveData<Resource<Any?>>()
    val getSmsCode: LiveData<Resource<Any?>> get() = _getSmsCode

    private val _bindPhoneNum = MutableLiveData<Resource<Any?>>()
    val bindPhoneNum: LiveData<Resource<Any?>> get() = _bindPhoneNum
    @ExperimentalCoroutinesApi
    fun getSmsCode(phoneNum:String) {
        viewModelScope.launch {
            mainRepository.getSmsCode(phoneNum,SmsCodeEnum.SMSCODE_BIND.value())
                .onStart { _getSmsCode.postValue(Resource.loading()) }
                .catch {
                    // The error goes to handlerError first, then observers see the error Resource.
                    handlerError(it)
                    _getSmsCode.postValue(Resource.error(it))
                }.flowOn(Dispatchers.Main)
                .collectLatest {
                    // postValue is used because it may be called from any thread, unlike setValue.
                    _getSmsCode.postValue(Resource.success(it.data))
                }
        }
    }
    @ExperimentalCoroutinesApi
    fun bindPhoneNum(phoneNum:String,code:String,userId:String?) {
        viewModelScope.launch {
            // userId may be null and is passed on to the repository unchanged.
            mainRepository.bindPhoneNum(phoneNum,code,userId)
                .onStart { _bindPhoneNum.postValue(Resource.loading()) }
                .catch {
                    handlerError(it)
                    _bindPhoneNum.postValue(Resource.error(it))
                }.flowOn(Dispatchers.Main)
                .collectLatest {
                    _bindPhoneNum.postValue(Resource.success(it.data))
                }
        }
    }
}
