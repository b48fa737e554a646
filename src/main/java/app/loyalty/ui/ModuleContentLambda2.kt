/*
 * Captures every argument of a large composable call so the call can run again later with a new
 * composer. invoke forwards the 34 stored values to b_2.i in declaration order, followed by the
 * composer and then four changed-flags words.
 */
package app.loyalty.ui

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.analytics.AnalyticsRepository
import app.currency.CurrencyHandler
import app.prefs.LocaleSharedPreferences
import app.prefs.PriceFormatter
import app.media.Media3Cache
import app.navigation.Dismissable
import app.config2.StoreLocaleManager
import app.actions.ActionCallback
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Argument order is the only link to b_2.i's parameters. Many fields share a type, such as the
 * several Function1<Any?, Unit> callbacks, so swapping two of them would still compile but would
 * wire up the wrong callback.
 */
class ModuleContentLambda2(
    val config: ModuleConfig,
    val index: Int,
    val pageData: PageData,
    val userInputData: UserInputData,
    val sessionState: Dismissable,
    val cartState: AnalyticsRepository,
    val productState: Media3Cache,
    val flowState: LocaleSharedPreferences,
    val analyticsState: StoreLocaleManager,
    val ratingState: CurrencyHandler,
    val customerState: PriceFormatter,
    val customer: Customer,
    val onClickAction: Function1<String?, Unit>,
    val onChangeAction: Function1<UserInputData, Unit>,
    val onDismissAction: Function1<Any?, Unit>,
    val onSubmitAction: Function1<Any?, Unit>,
    val contentSlot: Function2<Composer?, Int, Unit>,
    val onLoadAction: ActionCallback?,
    val onSelectAction: Function1<Any?, Unit>?,
    val onToggleAction: ActionCallback?,
    val headerSlot: Function1<Composer?, Unit>,
    val onRetryAction: Function0<Unit>?,
    val footerSlot: Function2<Composer?, Int, Unit>,
    val onOpenAction: Function0<Unit>,
    val onCloseAction: Function1<Any?, Unit>,
    val onNextAction: Function1<Any?, Unit>,
    val onBackAction: Function1<Any?, Unit>,
    val onErrorAction: Function1<Any?, Unit>?,
    val onSuccessAction: Function1<Any?, Unit>?,
    val onCancelAction: Function0<Unit>?,
    val onConfirmAction: Function0<Unit>?,
    val onRefreshAction: Function0<Unit>?,
    val onScrollAction: Function1<Float?, Unit>?,
    val extraSlot: Function1<Any?, Unit>?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val changedFlags3: Int
) : Function2<Composer?, Int, Unit> {

    // Only the first flags word gets bit 0 set, so 4 becomes 5. The other three words go through
    // updateChangedFlags without that bit, and the changed argument is ignored. Nullable callbacks
    // such as onLoadAction and onRetryAction are forwarded as they are, null included.
    override fun invoke(composer: Composer?, changed: Int) {
        b_2.i(
            config,
            index,
            pageData,
            userInputData,
            sessionState,
            cartState,
            productState,
            flowState,
            analyticsState,
            ratingState,
            customerState,
            customer,
            onClickAction,
            onChangeAction,
            onDismissAction,
            onSubmitAction,
            contentSlot,
            onLoadAction,
            onSelectAction,
            onToggleAction,
            headerSlot,
            onRetryAction,
            footerSlot,
            onOpenAction,
            onCloseAction,
            onNextAction,
            onBackAction,
            onErrorAction,
            onSuccessAction,
            onCancelAction,
            onConfirmAction,
            onRefreshAction,
            onScrollAction,
            extraSlot,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3)
        )
    }
}
