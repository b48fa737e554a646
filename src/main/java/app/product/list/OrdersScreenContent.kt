/*
 * Compose body of the orders screen, branched on kind. A non-zero kind passes the fragment's
 * vennConfig and resourceProvider to VennTheme, with a kind-0 instance as content. Kind 0 resolves
 * the screen styles, looks up the matching orders theme and exposes it through OrdersThemeLocals
 * around ScreenContentLambda. Fragment fields are read on each composition.
 */
package app.product.list

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.product2.ScreenContentLambda
import kotlin.jvm.internal.Lambda
import p0.m_2
import p0.p_2
import app.config2.InfoConfigRepository
import app.theme.VennTheme

// Kind 0 provides the configured orders theme to the screen content; any other kind builds the orders screen around kind 0.
class OrdersScreenContent(@JvmField val owner: OrdersFragment, @JvmField val kind: Int) :
    Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // When changed masked with 0xb equals 2 and B() returns true, only O() runs. For
                // example, changed 2 gives 2 and qualifies, while changed 3 gives 3 and runs the
                // full body.
                if ((changed and 0xb) == 2 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    val fragment = owner
                    // The order screen style falls back to the orders style, then to Hypatia.
                    var styles = (fragment.vennConfig as InfoConfigRepository).appConfig()
                        .screenConfigurations[ScreenConfigurations.OrderScreen]
                    if (styles == null) {
                        styles = (fragment.vennConfig as InfoConfigRepository).appConfig()
                            .screenConfigurations[ScreenConfigurations.Orders]
                        if (styles == null) {
                            styles = VennStyles.Hypatia
                        }
                    }
                    // vennConfig must be an InfoConfigRepository or each cast throws. The lookup
                    // yields null for styles that have no orders theme.
                    val theme = (fragment.vennConfig as InfoConfigRepository).themeConfig().ordersTheme[styles]
                    val composerImpl = composer as p_2
                    // U(-868056062) and p(false) are called on both outcomes of the null check, so
                    // they stay paired even when nothing is provided.
                    composerImpl.U(-868056062)
                    if (theme != null) {
                        p0.d_2.a(
                            OrdersThemeLocals.ordersTheme provides theme,
                            x0.b_2.c(1751584417, ScreenContentLambda(fragment, styles, theme, 25), composerImpl),
                            composerImpl,
                            56
                        )
                    }
                    composerImpl.p(false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    val fragment = owner
                    val config = fragment.vennConfig
                    val resourceProvider = fragment.resourceProvider
                    VennTheme(
                        config,
                        resourceProvider,
                        false,
                        x0.b_2.c(1938559779, OrdersScreenContent(fragment, 0), composer),
                        composer,
                        3144,
                        4
                    )
                }
            }
        }
    }
}
