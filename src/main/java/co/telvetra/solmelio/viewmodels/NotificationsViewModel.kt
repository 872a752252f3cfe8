package co.telvetra.solmelio.viewmodels

import android.content.pm.PackageManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telvetra.solmelio.data.Repository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val repository: Repository,
    manager: PackageManager,
) : ViewModel() {

    data class State(
        val notifications: List<Any>?
    )

    /**
     * notifications stays null until the first emission, so a list that has not loaded yet is told
     * apart from an empty one.
     */
    val state = repository.observeNotifications().map {
        State(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), State(null))

    var allPackages by mutableStateOf<List<Any>>(listOf())

    var dialogState by mutableStateOf<Any?>(null)

    fun dismissHistory() {
        dialogState = null
    }

    /**
     * Runs in viewModelScope, so package loading is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            loadPackages(manager)
        }
    }

    private suspend fun loadPackages(manager: PackageManager) {}
}
