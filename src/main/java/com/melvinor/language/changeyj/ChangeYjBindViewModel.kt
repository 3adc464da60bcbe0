/*
 * Runs the unbind request from the main repository in viewModelScope and reports its progress
 * through a LiveData of Resource that the activity observes. When the flow starts it posts
 * loading, then posts success with each emitted item's data; if the flow throws, it passes the
 * error to handlerError and posts an error resource.
 */
package com.melvinor.language.changeyj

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

class ChangeYjBindViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    private val _cancelYjxyBind = MutableLiveData<Resource<Any>>()
    val cancelYjxyBind: LiveData<Resource<Any>> get() = _cancelYjxyBind
    /**
     * 取消绑定
     */
    @ExperimentalCoroutinesApi
    fun cancelYjxyBind() {
        viewModelScope.launch {

            mainRepository.unBindYjxy()
                .onStart {
                    _cancelYjxyBind.postValue(Resource.loading())
                }
                .catch { e ->
                    handlerError(e)
                    // postValue works from any thread, but if several values are posted before the
                    // main thread handles them, only the last one is delivered.
                    _cancelYjxyBind.postValue(Resource.error(e))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {
                    //最后推送消息
                    _cancelYjxyBind.postValue(Resource.success(it.data))
                }
        }
    }
}
