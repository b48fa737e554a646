/*
 * invoke returns Unit for every variant, and any variant other than 0 takes the wrapping path.
 * Variant 0 reads the fragment's config at composition time and turns the theme's background color
 * into the container color. It passes the navigation bar theme to ScreenLambda kind 7 and the
 * screen state to kind 8. Theme and state are fixed at construction, so a newer state reaches
 * these slots only through a new instance.
 */
package app.loyalty

import android.graphics.Color
import app.config2.InfoConfigRepository
import app.insets.WindowInsetsContent
import app.ui.bridge.ScreenLambda
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlin.jvm.internal.Lambda

/**
 * Variant 1 wraps a variant-0 instance built from the same owner, theme and state inside
 * WindowInsetsContent.
 */
class NavigationBarLambda(
    val owner: LoyaltyFragment,
    val navigationBarTheme: NavigationBarTheme?,
    val screenState: TransactionsState?,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                invoke0(
                    first as p0.m_2,
                    (second as Number).toInt()
                )
            }

            else -> {
                invoke1(
                    first as p0.m_2,
                    (second as Number).toInt()
                )
            }
        }
        return Unit
    }

    // Scaffold with the navigation bar on top and the screen content below
    private fun invoke0(composer: p0.m_2, changed: Int) {
        // Calls O() instead of building when the changed flags masked with 0xb equal 2 and B()
        // returns true.
        if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val fragment = owner
            val backgroundColor: ColorConfig? = (fragment.vennConfig as InfoConfigRepository).theme().backgroundColor
            val color = backgroundColor?.color
            // A missing color falls back to J0.v_2.j, while a string that parseColor cannot read
            // throws IllegalArgumentException; "#FF0000", for example, is parsed to an int for
            // J0.U_2.c.
            val containerColor = if (color != null) J0.U_2.c(Color.parseColor(color)) else J0.v_2.j
            app.core2.W1_2.a(
                null,
                null,
                x0.b_2.c(-86654229, ScreenLambda(7, navigationBarTheme, fragment), composer),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                containerColor,
                0L,
                x0.b_2.c(-1646231790, ScreenLambda(8, screenState, fragment), composer),
                composer, 384, 12582912, 98299
            )
        }
    }

    private fun invoke1(composer: p0.m_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            WindowInsetsContent(
                false,
                false,
                x0.b_2.c(1775012368, NavigationBarLambda(owner, navigationBarTheme, screenState, 0), composer),
                composer,
                384
            )
        }
    }
}
