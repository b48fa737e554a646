package app.lock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ServiceHolder
import app.prefs.VennConfig
import app.lock.LockHeaderRepository as ModuleLoader
import app.storepassword.LockAction
import app.storepassword.LockPhase
import com.google.firebase.messaging.FirebaseMessaging
import com.dorravex.model.api.LockStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Counts down to the lock end time once per second, in seconds, while the app process is in the
 * foreground.
 */
class LockScreenViewModel(
    val vennConfig: VennConfig,
    val vennEndpoint: ServiceHolder,
    val lockScreenManager: ModuleLoader,
) : ViewModel(), DefaultLifecycleObserver {

    private var _lockJob: Job? = null

    private val _lockState = MutableStateFlow(
        LockViewState(
            lockStatus = LockStatus.LOCKED,
            lockType = LockPhase.Waiting,
            storeAccess = LockAction.NotifyMe,
            endTime = 0L,
            currentTime = 0L,
            remainingTime = 0L,
            statusRetryCount = 0
        )
    )
    val lockState = _lockState.asStateFlow()

    /** The state as the lock screen's helpers read and update it (StateCollector, RetryDelayLoop). */
    val lockStateFlow: MutableStateFlow<LockViewState> get() = _lockState

    init {
        // Observes the whole process, not a screen. onCleared removes the observer so it does not
        // outlive this ViewModel.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCleared() {
        super.onCleared()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        _lockJob?.cancel()
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // A stored end time replaces the state. Without one the previous value stays (0 at first),
        // so the countdown starts negative.
        lockScreenManager.sharedPreferences.getLockHeaderData()?.lockEndTime?.let { endTime ->
            _lockState.update { currentState ->
                currentState.copy(endTime = endTime.toLong())
            }
        }

        // Both values are in seconds. For example, endTime 1000 and now 940 gives inDate 60, so
        // the push subscription starts on the first tick.
        val now = System.currentTimeMillis() / 1000
        var inDate = lockState.value.endTime - now

        // Cancels the countdown from an earlier start so only one loop runs.
        _lockJob?.cancel()
        _lockJob = viewModelScope.launch {
            while (isActive) {
                if (inDate <= 0L) {
                    // The job cancels itself, and the loop stops at the next delay. updatePassword
                    // therefore runs once per start.
                    _lockJob?.cancel()
                    updatePassword(inDate)
                }

                // While Waiting, this repeats every second for the rest of the countdown.
                if (inDate <= 60L && lockState.value.lockType == LockPhase.Waiting)
                    subscribePushTopic()

                inDate -= 1L
                delay(1_000L)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        _lockJob?.cancel()
        super.onStop(owner)
    }

    fun startCorutine() {
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(1_000L)

            }
        }
    }

    /**
     * Starts the countdown again as a process start does (LockScreenFragment on a later resume,
     * RetryDelayLoop after its wait).
     */
    fun startCountdown() {
        onStart(ProcessLifecycleOwner.get())
    }

    /** Publishes the seconds left (RemainingTimeTicker). */
    fun updateRemainingTime(remainingTime: Long) {
        _lockState.update { currentState ->
            currentState.copy(remainingTime = remainingTime)
        }
    }

    fun showPasswordPrompt() {
        _lockState.update { currentState ->
            currentState.copy(lockType = LockPhase.Password)
        }
    }

    /*
     * The lock screen's key callbacks (FocusActionFunction kinds 5-11; no first-commit code
     * constructs those kinds): select shows the password prompt, back hides it again, any other
     * key does nothing.
     */

    /** Back returns from the password prompt to the countdown. */
    fun onBackPressed() {
        _lockState.update { currentState ->
            currentState.copy(lockType = LockPhase.Waiting)
        }
    }

    /** Select opens the password prompt. */
    fun onSelectPressed() = showPasswordPrompt()

    /** Other keys leave the screen as it is. */
    fun onOtherPressed() {}

    private fun updatePassword(remainingTime: Long) {
        if (remainingTime <= 0L) {
            startCorutine()
        }
        _lockState.update { currentState ->
            val config = vennConfig.getInfoConfig().lockScreenConfig
            currentState.copy(
                storeAccess = when {
                    config?.password == null -> LockAction.Enter
                    // Reached only with inDate at 0 or below, so only exactly 0 gives Enter when a
                    // password exists.
                    remainingTime >= 0L -> LockAction.Enter
                    else -> LockAction.NotifyMe
                },
                remainingTime = remainingTime
            )
        }
    }


    /**
     * Unlocks the store when [password] is the lock screen's configured password, so the lock
     * screen routes on; a wrong password changes nothing.
     */
    fun checkPassword(password: String) {
        if (password == vennConfig.getInfoConfig().lockScreenConfig?.password) {
            _lockState.update { currentState -> currentState.copy(lockStatus = LockStatus.UNLOCKED) }
        }
    }

    fun subscribePushTopic() {
        FirebaseMessaging.getInstance().apply {
            subscribeToTopic(
                vennConfig.getInfoConfig().storePassword?.firebasePushTopic ?: return
            )
        }
    }
}
