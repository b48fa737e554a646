/*
 * Exposes one remembered holder to the composed content through windowInsetsLocal and, through a
 * disposable effect keyed on the host view, starts inset observation on that view and stops it
 * when the view changes or the composable leaves.
 */
package app.insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView

/**
 * As a static local, providing a different value recomposes the whole subtree below the provider
 * instead of only the readers.
 */
val windowInsetsLocal = staticCompositionLocalOf(FragmentComponentImpl.a)

@Suppress("UNCHECKED_CAST")
@Composable
fun WindowInsetsContent(consumeInset: Boolean, animateContentSize: Boolean, content: @Composable () -> Unit) {
    val local = LocalView.current
    // The same holder is shared by the effect and the provider and survives recomposition.
    val binder = remember { PagingSourceFactory() }
    // Only the view is a key, so later changes to consumeInset or animateContentSize do not
    // restart observation.
    DisposableEffect(
        local,
        WindowInsetsLambda(local, binder, consumeInset, animateContentSize) as DisposableEffectScope.() -> DisposableEffectResult
    )
    CompositionLocalProvider(windowInsetsLocal.provides(binder)) { content() }
}
