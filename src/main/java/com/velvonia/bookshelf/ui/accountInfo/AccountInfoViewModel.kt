/*
 * Keeps the account screen's nickname, phone number, loading flag and error message in one state
 * flow that the screen observes. The init block mirrors nickname and phone from the repository's
 * global state. save optionally uploads an avatar first, then sends a user-info update only when
 * something changed. getUserInfoOfPlain reloads details from the repository.
 */
package com.velvonia.bookshelf.ui.accountInfo

import androidx.lifecycle.viewModelScope
import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.data.bean.UpdateUserInfoRequest
import com.velvonia.bookshelf.utils.deepCopy
import com.velvonia.sdk.base.models.GetUserDetailResponseBean
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AccountInfoViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(AccountInfoUiState())
    val uiState: StateFlow<AccountInfoUiState> get() = _uiState

    //头像
    val avatar get() = bookShelfRepository.getUser().avatar

    init {
        viewModelScope.launch {
            // Pairing nickname and phone lets distinctUntilChanged drop emissions where neither
            // changed; each new pair resets errorMsg and isLoading to their defaults.
            bookShelfRepository.globalUiState.map {
                it.nickname to it.phoneNum
            }.distinctUntilChanged().collect { stateFlow ->
                _uiState.value = AccountInfoUiState(stateFlow.first, stateFlow.second)
            }
        }
    }

    /**
     * 保存个人信息
     */
    suspend fun save(name: String, file: File? = null): Boolean {
        setLoading(true)
        if (file == null) {
            return updateUserInfo(name, null)
        }

        // The upload runs first so its returned URL can go into the update request.
        val uploadResult = bookShelfRepository.uploadAvatar(file)
        // On failure, loading stops and the message is shown while nickname and phone are kept;
        // the return exits save itself.
        uploadResult.onFailure {
            setLoading(false)
            _uiState.value =
                AccountInfoUiState(_uiState.value.nickname, _uiState.value.phoneNumber, it.message)
            return false
        }
        // A successful upload with a null URL returns false without calling the update.
        return uploadResult.getOrNull()?.let { url ->
            updateUserInfo(name, url)
        } ?: false
    }

    private suspend fun updateUserInfo(name: String, url: String?): Boolean {
        // Skips the network call when nothing changed: same nickname and no file just clears
        // loading and returns true.
        if (name != _uiState.value.nickname || url != null) {
            val request = UpdateUserInfoRequest(url, name)
            val saveResult = bookShelfRepository.updateUserInfo(request)
            if (saveResult.isSuccess) {
                setLoading(false)
                _uiState.value =
                    AccountInfoUiState(name, _uiState.value.phoneNumber, null, false)
            }
            saveResult.onFailure {
                setLoading(false)
                // Update failures go to handlerError instead of into errorMsg.
                handlerError(it)
            }
            return saveResult.isSuccess
        }

        setLoading(false)
        return true
    }

    private fun setLoading(isLoading: Boolean) {
        // Every loading change also clears errorMsg, so starting a save hides the previous error.
        _uiState.value = _uiState.value.deepCopy().apply {
            this.isLoading = isLoading
            errorMsg = null
        }
    }

    /**
     * 发送验证码
     */
    suspend fun sendSMSCode(
        captchaScene: Int = SmsCodeEnum.SMSCODE_DELETE.value()
    ): Result<Any?> {
        // The Result is returned to the caller as is; failures also go to handlerError.
        return bookShelfRepository.sendSMSCodeByToken(captchaScene).onFailure {
            handlerError(it)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoOfPlain() {
        viewModelScope.launch {
            val result = bookShelfRepository.getUserInfoOfPlain()
            result.onSuccess {
                // A missing name or phone becomes an empty string.
                val response = it as GetUserDetailResponseBean
                _uiState.value =
                    AccountInfoUiState(response.realName ?: "", response.phoneNumber ?: "")
            }
            result.onFailure {
                // Falls back to the locally held user's realName, with the phone left empty.
                _uiState.value = AccountInfoUiState(
                    nickname = bookShelfRepository.getUser().realName ?: "",
                    errorMsg = it.message
                )
            }
        }
    }


    /**
     * errorMsg and isLoading are var so setLoading can set them inside apply.
     */
    data class AccountInfoUiState(
        val nickname: String = "",
        val phoneNumber: String = "",
        var errorMsg: String? = null,
        var isLoading: Boolean = false
    )
}
