/*
 * Wraps raw arguments into request beans and passes phone rebinding, SMS code sending and
 * checking, and account unregistration to BookShelfRepository as suspend calls. Phone number
 * lookups try the plain user info first, then the stored user, and finally fall back to an empty
 * string.
 */
package com.velvonia.bookshelf.ui.rebindPhone

import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.data.bean.RebindRequest
import com.velvonia.bookshelf.data.bean.SMSCodeRequest
import com.velvonia.bookshelf.data.bean.UnregisterRequest
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import javax.inject.Inject

class RebindViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    // Falls back to the locally stored number when the plain user info can't be loaded.
    suspend fun getPhoneNumOfPlain(): String =
        bookShelfRepository.getUserInfoOfPlain().getOrNull()?.phoneNumber ?: getPhoneNum()

    /**
     * Returns an empty string instead of null when the stored user has no phone number, so both
     * lookups always yield a String.
     */
    fun getPhoneNum() = bookShelfRepository.getUser().phoneNumber ?: ""

    suspend fun rebind(phoneNum: String, code: String) =
        RebindRequest(code = code, phoneNumber = phoneNum).let {
            bookShelfRepository.rebindPhone(it)
        }

    /**
     * captchaScene defaults to the bind scene; callers sending codes for any other purpose must
     * pass their own scene value.
     */
    suspend fun sendSMSCode(
        phoneNum: String,
        captchaScene: Int = SmsCodeEnum.SMSCODE_BIND.value()
    ) = SMSCodeRequest(phoneNum, captchaScene).let {
        bookShelfRepository.sendSMSCode(it)
    }

    /**
     * No phone number is sent here, unlike sendSMSCode, and the default scene is the delete one
     * rather than bind.
     */
    suspend fun sendSMSCodeByToken(captchaScene: Int = SmsCodeEnum.SMSCODE_DELETE.value()) =
        bookShelfRepository.sendSMSCodeByToken(captchaScene)

    suspend fun unregister(code: String) =
        UnregisterRequest(code = code).let {
            bookShelfRepository.unregister(it)
        }

    suspend fun verifySmsCode(phoneNum: String, code: String) =
        bookShelfRepository.verifySmsCode(phoneNum, code)
}
