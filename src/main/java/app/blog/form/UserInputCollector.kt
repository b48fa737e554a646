package app.blog.form

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the events of the forgot password view model for as long as it runs.
 */
class UserInputCollector(
    val fragment: ForgotPasswordFragment,
    val scope: CoroutineScope,
    val context: Context
) {
    /**
     * The return type is Nothing, so this never returns normally. Collection ends only through
     * cancellation or an exception.
     */
    suspend fun run(): Nothing {
        fragment.viewModel.events.collect { event ->
            fragment.handleEvent(event, scope, context)
        }
    }
}
