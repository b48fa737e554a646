package app.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.VennConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MenuViewModel(internal val vennConfig: VennConfig) : ViewModel() {

    val menuState: MutableStateFlow<List<BaseMenuItem>> = MutableStateFlow(emptyList())

    val menu
        get() = menuState

    init {
        // Loads off the main thread; viewModelScope cancels the load when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.Default) {
            loadMenu(this@MenuViewModel)
        }
    }

    /** Reloads the menu from the config (MainActivity calls this once it has started). */
    suspend fun loadMenu() = app.menu.loadMenu(this)
}
