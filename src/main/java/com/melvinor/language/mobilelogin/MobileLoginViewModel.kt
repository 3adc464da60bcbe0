/*
 * Drives phone-number sign-in. It requests SMS codes, loads a captcha image, and submits SMS
 * login, password login and registration through MainRepository. Each call launches in
 * viewModelScope and posts loading, then success or error, to a LiveData the screen observes. SMS
 * login, password login and registration all post to one LiveData, so an observer sees their
 * results on a single stream. Password login reads the captcha uuid held in imageCodeLiveData, so
 * getImageCode must have succeeded first or an empty uuid is sent.
 */
package com.melvinor.language.mobilelogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.models.RegisterBean
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.md5
import com.google.gson.JsonObject
import com.melvinor.language.data.MainRepository
import com.melvinor.language.requestbean.MobileLoginRequestBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MobileLoginViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : BaseViewModel() {
    private val _getSmsCode = MutableLiveData<Resource<Any>>()
    val getSmsCode: LiveData<Resource<Any>> = _getSmsCode

    /**
     * Shared by mobileLogin, passwordLogin and register; whichever call posts last sets the value
     * the screen sees.
     */
    private val _mobileLogin = MutableLiveData<Resource<Any>>()
    val mobileLogin: LiveData<Resource<Any>> = _mobileLogin

    /**
     * The pair holds the captcha image string first and its uuid second, as built in getImageCode.
     */
    private val _imageCodeLiveData = MutableLiveData<Resource<Pair<String, String>>>()
    val imageCodeLiveData: LiveData<Resource<Pair<String, String>>> = _imageCodeLiveData

    @ExperimentalCoroutinesApi
    fun getSmsCode(phoneNum: String, captchaScene: Int) {
        viewModelScope.launch {
            mainRepository.getSmsCode(phoneNum, captchaScene)
                .onStart { _getSmsCode.postValue(Resource.loading()) }
                .catch {
                    // The error goes to the base class handler and is also posted as an error
                    // state for this stream.
                    handlerError(it)
                    _getSmsCode.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { _getSmsCode.postValue(Resource.success(it.data)) }
        }
    }

    @ExperimentalCoroutinesApi
    fun mobileLogin(phoneNum: String, smsCode: String) {
        viewModelScope.launch {
            val bean = MobileLoginRequestBean().apply {
                this.phoneNumber = phoneNum
                // The user id is read from the stored user each time the request is built, not
                // cached in this view model.
                this.userId = AppContext.appDataSource().user().userId
                this.code = smsCode
                this.clientType = AppUtils.clientType_Android
                // The scene is fixed to the login scene here, independent of the captchaScene
                // passed earlier to getSmsCode.
                this.captchaScene = SmsCodeEnum.SMSCODE_LOGIN.value()
            }
            mainRepository.mobileLogin(bean)
                .onStart { _mobileLogin.postValue(Resource.loading()) }
                .catch {
                    handlerError(it)
                    _mobileLogin.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { _mobileLogin.postValue(Resource.success(it.data)) }
        }
    }

    fun passwordLogin(phoneNum: String, password: String, code: String) {
        viewModelScope.launch {
            // uuid of the last loaded captcha image, empty if none was loaded
            val uuid = imageCodeLiveData.value?.data()?.second ?: ""
            // The password is passed to the repository as given, unlike register, which hashes it
            // first.
            mainRepository.passwordLogin(phoneNum, password, code, uuid)
                .onStart { _mobileLogin.postValue(Resource.loading()) }
                .catch {
                    handlerError(it)
                    _mobileLogin.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { _mobileLogin.postValue(Resource.success(it.data)) }
        }
    }

    fun getImageCode() {
        viewModelScope.launch {
            // While loading, the value is "" to "", so a passwordLogin started during this time
            // also sends an empty uuid.
            mainRepository.getCaptchaImage()
                .onStart { _imageCodeLiveData.postValue(Resource.loading("" to "")) }
                .catch {
                    handlerError(it)
                    _imageCodeLiveData.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {
                    // The response data is read as a JsonObject whose "img" and "uuid" string
                    // fields become the pair, for example "abc" to "u1".
                    val img = (it.data as JsonObject).get("img").asString
                    val uuid = (it.data as JsonObject).get("uuid").asString
                    _imageCodeLiveData.postValue(Resource.success(img to uuid))
                }
        }
    }

    @ExperimentalCoroutinesApi
    fun register(phoneNum: String, password: String, code: String) {
        viewModelScope.launch {
            // The password is hashed with md5 before it leaves the view model.
            val bean = RegisterBean(phoneNum, password.md5(), code)
            // Registration results reuse the login stream, so the screen handles them like a login
            // result.
            mainRepository.register(bean)
                .onStart { _mobileLogin.postValue(Resource.loading()) }
                .catch {
                    handlerError(it)
                    _mobileLogin.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { _mobileLogin.postValue(Resource.success(it.data)) }
        }
    }
}
