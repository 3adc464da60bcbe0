/*
 * Runs a logout request and reports its progress through loginOut LiveData: loginOut() collects
 * the repository flow in viewModelScope, posting loading first, then success with each emission's
 * data, or error after handlerError sees the throwable.
 */
package com.melvinor.language.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.melvinor.language.data.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : BaseViewModel() {
    private val _loginOut = MutableLiveData<Resource<Any>>()
    val loginOut: LiveData<Resource<Any>> = _loginOut

    @ExperimentalCoroutinesApi
    fun loginOut() {
        viewModelScope.launch {
            // flowOn(Dispatchers.Main) runs this flow, onStart and catch on the main dispatcher,
            // while postValue can be called from any thread.
            mainRepository.loginOut()
                .onStart { _loginOut.postValue(Resource.loading()) }
                .catch {
                    // catch handles only upstream failures, so an exception thrown inside
                    // collectLatest is not turned into an error state here.
                    handlerError(it)
                    _loginOut.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {
                    _loginOut.postValue(Resource.success(it.data))
                }
        }
    }
}
