/*
 * Shows the view model's pricing options as a scrolling list of tappable rows inside a dialog,
 * each labelled by a matching locale's name and currency symbol. The current selection is
 * collected from the view model as Compose state, so the bold row follows every change. Tapping a
 * row passes that option to the view model and then dismisses the dialog. onResume stretches the
 * dialog window to fill the screen.
 */
package app.ui.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dorravex.model.config.InternationalPricingOption
import app.prefs.ConfigProvider
import app.prefs.VennConfig
import app.locale.PricingLocaleViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import app.navigation.Router
import app.currency.CurrencyState
import store.AppStore

@AndroidEntryPoint
class CurrencyPickerDialogFragment : DialogFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appStore: AppStore

    val viewModel: PricingLocaleViewModel by viewModels()

    @Composable
    private fun renderPricingOption(option: InternationalPricingOption, selection: CurrencyState) {
        // First available locale whose country matches the option's country code
        val locale = Locale.getAvailableLocales()
            .firstOrNull { it.country.uppercase(Locale.UK) == option.countryCode?.uppercase(Locale.UK) }

        // Only the symbol part has a fallback: with no matching locale it becomes an empty string.
        // For an option with country code "gb", the first locale whose country is "GB" supplies
        // both parts, for example a name such as "English (United Kingdom)" and the pound symbol.
        val title = "${locale?.displayName} - ${
            locale?.let { Currency.getInstance(it)?.symbol }.orEmpty()
        }"

        // A row is bold only when both codes match the selection. Currency codes are compared
        // ignoring case and country codes exactly, so "usd"/"US" against "USD"/"US" is bold, but
        // "USD"/"us" is not.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clickable {
                    // The option is stored in the view model first, and the dialog closes
                    // afterwards.
                    viewModel.select(option)
                    dismiss()
                },
            fontWeight = if (option.currencyCode?.uppercase() == selection.option.currencyCode?.uppercase()
                && option.countryCode == selection.option.countryCode
            ) FontWeight.Bold else FontWeight.Normal
        )
        Divider(color = Color.LightGray)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                // Collecting here ties recomposition to the selection flow, so every row
                // recomputes its weight whenever the selection emits.
                val selection by viewModel.selection.collectAsState()
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = {
                        items(viewModel.options) {
                            renderPricingOption(
                                it,
                                selection
                            )
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume because the dialog's window exists only once the dialog has
        // been created. The new attributes make both dimensions fill the screen.
        dialog?.window?.attributes = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        /**
         * One option's row ([renderPricingOption]) in the form R8 left at
         * app.compose.lambdas.LambdaDispatch kind 19, with the composer passed by hand. Only that
         * kind, which nothing builds, calls it.
         */
        @JvmStatic
        fun pricingOptionRow(
            fragment: CurrencyPickerDialogFragment,
            option: InternationalPricingOption,
            selection: CurrencyState,
            composer: Composer,
            changed: Int,
        ) {
            val row: @Composable () -> Unit = { fragment.renderPricingOption(option, selection) }
            (row as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
