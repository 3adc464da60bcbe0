/*
 * Fetches the user linked to this device from MainRepository and reports loading, error or success
 * as a Resource through one LiveData that the view observes.
 */
package com.melvinor.language.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.data.Resource
import com.android.base.mvvm.BaseViewModel
import com.velvonia.sdk.base.models.User
import com.melvinor.language.data.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private val mainRepository: MainRepository) :
    BaseViewModel() {

    private val _getUserIdByEquipment = MutableLiveData<Resource<User>>()
    val getUserIdByEquipment: LiveData<Resource<User>> get() = _getUserIdByEquipment

    /**
     * Each call launches a new coroutine and leaves earlier ones running, so overlapping calls
     * post to the same LiveData.
     */
    fun getUserIdByEquipment() {
        viewModelScope.launch() {
            mainRepository.getUserIdByEquipment()
                .onStart {
                    _getUserIdByEquipment.postValue(Resource.loading())
                }.catch {
                    handlerError(it)
                    _getUserIdByEquipment.postValue(Resource.error(it))
                }
                .flowOn(Dispatchers.Main)
                .collectLatest {
                    // Only the data field of each emitted item is rewrapped as success.
                    _getUserIdByEquipment.postValue(Resource.success(it.data))
                }
        }
    }
}
