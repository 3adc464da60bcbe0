/*
 * Turns two repository requests, an SMS code request and a phone number change, into LiveData
 * streams of Resource states. Each method launches in viewModelScope, so collection stops when the
 * view model is cleared. Each posts loading on start, success with the response data, or error
 * after handlerError to its own private field, which is exposed read-only.
 */
package com.melvinor.language.changephone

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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChangePhoneNumViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    private val _getSmsCode = MutableLiveData<Resource<Any>>()
    val getSmsCode: LiveData<Resource<Any>> get() = _getSmsCode


    private val _changePhoneNum = MutableLiveData<Resource<Any>>()
    val changePhoneNum: LiveData<Resource<Any>> get() = _changePhoneNum

    @ExperimentalCoroutinesApi
    fun getSmsCode(phoneNum: String) {
        viewModelScope.launch {
            // The request type is fixed to SMSCODE_BIND from SmsCodeEnum.
            mainRepository.getSmsCode(phoneNum, SmsCodeEnum.SMSCODE_BIND.value())
                .onStart {
                    // postValue hands the value to the main thread, so quick loading and result
                    // posts may merge and observers see only the latest.
                    _getSmsCode.postValue(Resource.loading())
                }
                .catch {
                    handlerError(it)
                    _getSmsCode.postValue(Resource.error(it))
                }.flowOn(Dispatchers.Main)
                .collectLatest {
                    _getSmsCode.postValue(Resource.success(it.data))
                }
        }
    }


    @ExperimentalCoroutinesApi
    fun changePhoneNum(phoneNum: String, code: String) {
        viewModelScope.launch {
            // The code is passed on as given with the number; nothing here checks it against the
            // getSmsCode result.
            mainRepository.changePhoneNum(phoneNum, code)
                .onStart {
                    _changePhoneNum.postValue(Resource.loading())
                }
                .catch {
                    handlerError(it)
                    _changePhoneNum.postValue(Resource.error(it))
                }.flowOn(Dispatchers.Main)
                .collectLatest {
                    _changePhoneNum.postValue(Resource.success(it.data))
                }
        }
    }

}
