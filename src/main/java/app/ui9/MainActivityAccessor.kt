/*
 * A type code chooses what invoke does with the activity, and the activity is only read when
 * invoke runs.
 */
package app.ui9

import androidx.lifecycle.lifecycleScope
import com.dorravex.android.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityAccessor(
    private val activity: MainActivity,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Running in lifecycleScope on the main dispatcher means the work is cancelled
                // when the activity is destroyed. The call itself returns Unit at once.
                activity.lifecycleScope.launch(Dispatchers.Main, block = MainStartCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            // Null when the intent, its extras or the key is missing, or when the value is not a
            // String.
            1 -> activity.intent?.extras?.get("DEEP_LINK_EXTRA") as? String
            2 -> (activity.intent?.extras?.get("COME_FROM_LOGIN") as? Boolean) ?: false
            // From 3 on, the codes cycle through factory, store and extras. Any code above 13, or
            // below 0, returns the creation extras.
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            5 -> activity.defaultViewModelCreationExtras
            6 -> activity.defaultViewModelProviderFactory
            7 -> activity.viewModelStore
            8 -> activity.defaultViewModelCreationExtras
            9 -> activity.defaultViewModelProviderFactory
            10 -> activity.viewModelStore
            11 -> activity.defaultViewModelCreationExtras
            12 -> activity.defaultViewModelProviderFactory
            13 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
