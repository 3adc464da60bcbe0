/*
 * Sends a new user name through the repository and publishes progress as a Resource. It posts
 * loading when the flow starts and an error after handlerError on failure. On success it posts the
 * reply's data.
 */
package com.melvinor.language.changeusername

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

class ChangeUserNameViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    private val _changeUserName = MutableLiveData<Resource<Any>>()
    /**
     * Read-only view of _changeUserName for the activity's observer.
     */
    val changeUserName: LiveData<Resource<Any>> get() = _changeUserName

    @ExperimentalCoroutinesApi
    fun changeUserName(newUserName: String) {
        viewModelScope.launch {
            mainRepository.changeUserName(newUserName)
                .onStart { _changeUserName.postValue(Resource.loading()) }
                .catch {
                    handlerError(it)
                    _changeUserName.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { _changeUserName.postValue(Resource.success(it.data)) }
        }
    }
}
