package app.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.VennConfig
import kotlinx.coroutines.Dispatchers
import com.dorravex.model.api.Category
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MenuViewModel(internal val vennConfig: VennConfig) : ViewModel() {

    val menuState: MutableStateFlow<List<BaseMenuItem>> = MutableStateFlow(emptyList())

    val menu
        get() = menuState

    /**
     * The menu as the shop screen's categories (app.compose.lambdas.LambdaDispatch kind 24 selects
     * among them): each item's title as the category name, its link and its children kept. A guess:
     * the shop's category list is read as the menu's items.
     */
    val menuItems: StateFlow<List<Category>> = menuState
        .map { items -> items.map { it.toCategory() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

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

private fun BaseMenuItem.toCategory(): Category =
    Category(name = title, link = link, children = children.map { it.toCategory() })
