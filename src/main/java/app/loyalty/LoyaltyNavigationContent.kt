/*
 * Builds the loyalty screen's composed body for a LoyaltyFragment. It resolves the loyalty theme
 * from the fragment's config and reads the shared model's state, with LoadingState as the starting
 * value. It then passes the theme's navigation bar and that state to NavigationBarLambda variant
 * 1, with the fragment's resourceProvider supplied as LocalResourceProvider.
 */
package app.loyalty

import app.config2.InfoConfigRepository
import app.theme.LocalResourceProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import kotlin.jvm.internal.Lambda

class LoyaltyNavigationContent(
    val owner: LoyaltyFragment
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as p0.m_2
        // Calls O() instead of building when the changed flags masked with 0xb equal 2 and B()
        // returns true; for example, flags 2 pass the mask test and flags 3 do not.
        if (((second as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val fragment = owner
            val loyaltyTheme = VennStyles.getTheme(
                (fragment.vennConfig as InfoConfigRepository).theme().loyaltyTheme,
                (fragment.vennConfig as InfoConfigRepository).config(),
                ScreenConfigurations.LoyaltyTheme
            ).theme
            // A null loyalty theme yields a null navigation bar theme, which is passed on as is.
            val navigationBarTheme = loyaltyTheme?.navigationBar
            val state = p0.d_2.x(
                fragment.viewModel.state,
                LoadingState,
                null,
                composer,
                56,
                2
            ).value as TransactionsState?

            p0.d_2.a(
                LocalResourceProvider.provides(fragment.resourceProvider),
                x0.b_2.c(707778614, NavigationBarLambda(fragment, navigationBarTheme, state, 1), composer),
                composer,
                56
            )
        }
        return Unit
    }
}
