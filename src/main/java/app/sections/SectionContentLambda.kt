package app.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loyalty.LoadingState
import app.loyalty.LoyaltyTransactionsFragment
import app.loyalty.ReadyState
import app.loyalty.TransactionsState
import app.theme.LocalThemeConfig
import app.ui.callbacks.ActionLambda
import com.dorravex.model.theme.loyalty.TransactionsTheme
import kotlin.jvm.internal.Lambda
import ui.compose.helpers.ComposeUiHelper

/**
 * The body under a loyalty screen's scaffold, drawn in the scaffold's padding; [kind] 4, the only
 * one built, is the transactions screen's: a loading indicator while the loyalty data loads, an
 * error text when the load failed and, once ready, the transactions list (one themed cell per
 * transaction, or "No transactions"). Before any load ([TransactionsState.Normal]) it draws nothing.
 */
class SectionContentLambda(
    private val state: TransactionsState?,
    private val theme: TransactionsTheme?,
    private val fragment: LoyaltyTransactionsFragment,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable (PaddingValues) -> Unit = { innerPadding -> Transactions(innerPadding) }
        // Cast to the runtime's own type: a cast to a function type of three arguments checks the
        // arity the composable lambda reports first, which is two.
        (content as androidx.compose.runtime.internal.ComposableLambda)(padding as PaddingValues, composer as Composer, changed as Int)
        return Unit
    }

    @Composable
    private fun Transactions(padding: PaddingValues) {
        when (val current = state) {
            LoadingState -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                ComposeUiHelper.LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
            }
            TransactionsState.Error -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("Something went wrong")
            }
            is ReadyState -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // The transactions' cells, or the single "No transactions" row.
                ActionLambda(22, current, theme).invoke(this)
            }
            else -> {}
        }
    }
}
