/*
 * Holds a state flow that starts as SECONDARY and switches to PRIMARY three seconds after
 * creation. The switch runs in viewModelScope, so it is cancelled if the view model is cleared
 * first. sharedPreferences is only a constructor parameter and is not kept.
 */
package app.shop.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.VennSharedPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StartupViewModel(sharedPreferences: VennSharedPreferences) : ViewModel() {
    /**
     * This is a public MutableStateFlow, so observers can also write to it.
     */
    val state = MutableStateFlow(DefaultInstances.SECONDARY)

    init {
        MutableStateFlow(StartupStatus.INITIAL)
        // Switch to the primary state once three seconds have passed
        viewModelScope.launch {
            delay(1_000 * 3L)
            state.value = DefaultInstances.PRIMARY
        }
    }
}
