package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.sdk.util.SdkHelpers

/** Recompose callback that runs [SdkHelpers.PartialRatingStar] again with the caller's changed flags. */
internal fun ComposableRenderer(size: Float, changed: Int, color: Long): (Composer, Int) -> Unit = { player, _ ->
    SdkHelpers.PartialRatingStar(size, color, player, p0.d_2.e0(changed or 1));
}
