package app.storepassword

import androidx.lifecycle.ViewModel
import app.prefs.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StorePasswordViewModel(
    internal val vennConfig: VennConfig,
) : ViewModel() {

    /**
     * Starts as Waiting and not visible. Callers get read-only StateFlow views; the countdown sets
     * visible once it has run out.
     */
    private val _state = MutableStateFlow<LockPhase>(LockPhase.Waiting)
    val state: StateFlow<LockPhase> = _state
    internal val _visible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = _visible

    /** Moves on from waiting to the password entry. */
    fun show() {
        _state.value = LockPhase.Password
    }
}
