/*
 * Builds the composed body of LoyaltyTransactionsFragment. It resolves the loyalty theme from the
 * fragment's config, takes its transactionsTheme and reads the shared model's state, with
 * LoadingState as the starting value. These are laid out through app.core2.W1_2.a: the top slot
 * from ScreenLambda kind 9 with the transactions theme, and the body from SectionContentLambda
 * variant 4 with the state and theme. The container color comes from the config's background
 * color.
 */
package app.loyalty

import android.graphics.Color
import app.config2.InfoConfigRepository
import app.sections.SectionContentLambda
import app.ui.bridge.ScreenLambda
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import kotlin.jvm.internal.Lambda

class TransactionsContentLambda(
    val fragment: LoyaltyTransactionsFragment
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as p0.m_2
        // Calls O() instead of building when the changed flags masked with 0xb equal 2 and B()
        // returns true.
        if (((second as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val theme = VennStyles.getTheme(
                (fragment.vennConfig as InfoConfigRepository).theme().loyaltyTheme,
                (fragment.vennConfig as InfoConfigRepository).config(),
                ScreenConfigurations.LoyaltyTheme
            ).theme
            // A null loyalty theme leaves transactionsTheme null, and that null is still handed to
            // both slots.
            val transactionsTheme = theme?.transactionsTheme
            val transactionsState = p0.d_2.x(
                fragment.viewModel.state,
                LoadingState,
                null,
                composer,
                56,
                2
            ).value as TransactionsState?
            val backgroundColor: ColorConfig? = (fragment.vennConfig as InfoConfigRepository).theme().backgroundColor
            val color = backgroundColor?.color
            // A missing color uses J0.v_2.j, and a color string that parseColor cannot read throws
            // IllegalArgumentException.
            val containerColor = if (color != null) J0.U_2.c(Color.parseColor(color)) else J0.v_2.j
            app.core2.W1_2.a(
                null,
                null,
                x0.b_2.c(116744188, ScreenLambda(9, transactionsTheme, fragment), composer),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                containerColor,
                0L,
                x0.b_2.c(
                    1942885621,
                    SectionContentLambda(transactionsState, transactionsTheme, fragment, 4),
                    composer
                ),
                composer, 384, 12582912, 98299
            )
        }
        // Unit is returned on both paths, whether or not content was built.
        return Unit
    }
}
