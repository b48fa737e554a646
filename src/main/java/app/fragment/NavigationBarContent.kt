/*
 * Provides composable content for InstagramFeedFragment, chosen by kind. Kind 0 draws a
 * NavigationBar with a fresh NavigationBarTheme, the fragment's buttonLinker, and empty leading
 * and trailing slots. Any other kind reads the view model's uiState through p0.d_2.y and wraps
 * ContentLambda 21 in VennTheme with the fragment's vennConfig.
 */
package app.fragment

import blocks.ContentLambda
import com.dorravex.model.theme.navbar.NavigationBarTheme
import androidx.compose.runtime.Composer
import p0.p_2
import app.home.ThemedLambda
import app.theme.VennTheme
import components.DefaultSlots

class NavigationBarContent(
    val fragment: InstagramFeedFragment,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Output is kept only when the changed bits masked with 0xb equal 2 and the
                // composer reports skipping. Otherwise the bar is built again.
                if ((changed and 0xb) == 2 && (composer as p_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val theme = NavigationBarTheme()
                    app.ui.util.UiHelpers.NavigationBar(
                        null,
                        theme,
                        fragment.buttonLinker,
                        false,
                        null,
                        DefaultSlots.emptyLeading,
                        DefaultSlots.emptyTrailing,
                        x0.b_2.c(1354984823, ThemedLambda(fragment, 17), composer),
                        composer,
                        14352960,
                        25
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as p_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The result is captured in ContentLambda together with the fragment, so the
                    // inner content receives it on each run.
                    val posts = p0.d_2.y(fragment.viewModel.value.uiState, composer)
                    VennTheme(
                        fragment.vennConfig,
                        null,
                        false,
                        x0.b_2.c(1318936195, ContentLambda(21, fragment, posts), composer),
                        composer,
                        3080,
                        6
                    )
                }
            }
        }
    }
}
