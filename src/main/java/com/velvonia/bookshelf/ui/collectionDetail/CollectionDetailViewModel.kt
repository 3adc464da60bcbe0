/*
 * Publishes the selected time range paired with a display string for the user's collection count.
 * getCollectionList loads the count for that range in a coroutine and publishes it suffixed with
 * "次", or "-" when the user is not logged in.
 */
package com.velvonia.bookshelf.ui.collectionDetail

import androidx.lifecycle.viewModelScope
import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.data.BookShelfRepository
import com.velvonia.bookshelf.data.TimeZone
import com.velvonia.sdk.base.models.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CollectionDetailViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    /**
     * Starts as ALL with "-", so observers get a placeholder before any load finishes.
     */
    private val _uiState = MutableStateFlow(TimeZone.ALL to "-")
    val uiState: StateFlow<Pair<TimeZone, String>> get() = _uiState

    /**
     * Read once, on first use; a login change later in this ViewModel's life is not seen.
     */
    private val isLogin by lazy { this.bookShelfRepository.isLogin() }

    fun getUserInfo(): User? = if (isLogin) bookShelfRepository.getUser() else null

    /**
     * 获取合集数量
     */
    fun getCollectionList(type: Int, timeZone: TimeZone) {
        viewModelScope.launch {
            // Both branches publish the requested timeZone, and the repository gets its dateNum.
            _uiState.value = timeZone to if (!isLogin) {
                "-"
            } else {
                "${bookShelfRepository.getCollectionsCount(type, timeZone.dateNum)}次"
            }
        }
    }


}
