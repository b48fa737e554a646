package app.category2

import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.checkout.OrdersScreenLambda
import app.checkout.PagingViewModel

/**
 * Composable content lambdas over one captured value, chosen by [kind]. Kind 8 is the confirm
 * button of the orders screen's cancel-order dialog ([receiver] the PagingViewModel): an "OK"
 * text button that hides the dialog's message, as its dismiss action does.
 */
class ComposeContentLambda(
    private val receiver: Any?,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val viewModel = receiver as PagingViewModel
        // Kind 2 of OrdersScreenLambda clears the message flag and text.
        val content: @Composable () -> Unit = { TextButton(onClick = { OrdersScreenLambda(viewModel, 2).invoke() }) { Text("OK") } }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
