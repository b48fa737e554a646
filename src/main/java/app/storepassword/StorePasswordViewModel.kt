package app.storepassword

import androidx.lifecycle.ViewModel
import app.prefs.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StorePasswordViewModel(
    private val vennConfig: VennConfig,
) : ViewModel() {

    /**
     * Starts as Waiting and not visible. Callers only get read-only StateFlow views.
     */
    private val _state = MutableStateFlow<LockPhase>(LockPhase.Waiting)
    val state: StateFlow<LockPhase> = _state
    private val _visible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = _visible
}
