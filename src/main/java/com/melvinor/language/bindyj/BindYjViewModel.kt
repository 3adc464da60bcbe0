/*
 * Fetches an image captcha from the repository and reports it as a Resource. It posts loading when
 * the flow starts and an error after handlerError on failure. On success it posts the img and uuid
 * strings from the JSON reply.
 */
package com.melvinor.language.bindyj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.google.gson.JsonObject
import com.melvinor.language.data.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BindYjViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    /** 图形验证码：first 为 base64 图片，second 为 uuid */
    private val _imageCodeLiveData = MutableLiveData<Resource<Pair<String, String>>>()
    val imageCodeLiveData: LiveData<Resource<Pair<String, String>>> get() = _imageCodeLiveData

    fun getImageCode() {
        viewModelScope.launch {
            mainRepository.getCaptchaImage()
                .onStart { _imageCodeLiveData.postValue(Resource.loading()) }
                .catch {
                    handlerError(it)
                    _imageCodeLiveData.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {
                    // The reply's data must be a JsonObject with string members img and uuid,
                    // which become the pair's first and second.
                    val data = it.data as JsonObject
                    _imageCodeLiveData.postValue(Resource.success(data.get("img").asString to data.get("uuid").asString))
                }
        }
    }
}
