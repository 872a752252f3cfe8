package co.telvetra.solmelio.viewmodels

import android.content.pm.PackageManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telvetra.solmelio.data.Repository
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsViewModel(
    private val repository: Repository,
    manager: PackageManager,
) : ViewModel() {

    data class State(
        val notifications: List<Notification>?
    )

    /**
     * notifications stays null until the first emission, so a list that has not loaded yet is told
     * apart from an empty one.
     */
    val state = repository.observeNotifications().map {
        State(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), State(null))

    var allPackages by mutableStateOf<List<App>>(listOf())

    var dialogState by mutableStateOf<Any?>(null)

    fun dismissHistory() {
        dialogState = null
    }

    // Empties the log once the dialog confirms it
    fun clearHistory() {
        viewModelScope.launch {
            repository.clearNotifications()
        }
        dismissHistory()
    }

    suspend fun deleteNotification(notification: Notification) = repository.deleteNotification(notification)

    /**
     * Runs in viewModelScope, so package loading is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            loadPackages(manager)
        }
    }

    // Installed apps by label, so the list shows app names instead of package names
    private suspend fun loadPackages(manager: PackageManager) {
        allPackages = withContext(Dispatchers.IO) {
            manager.getInstalledApplications(0)
                .map { App(it.loadLabel(manager).toString(), it.packageName) }
                .sortedBy { it.name.lowercase() }
        }
    }
}
