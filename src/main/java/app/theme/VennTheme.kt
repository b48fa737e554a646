package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import app.locals.LocalVennConfig
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider

/**
 * The theme of every Compose screen: hands the remote config, its theme and the screen's
 * ResourceProvider (when it has one) down the tree, inside MaterialTheme unless
 * [useMaterialTheme] is false.
 */
@Composable
fun VennTheme(
    vennConfig: VennConfig,
    resourceProvider: ResourceProvider? = null,
    useMaterialTheme: Boolean = true,
    content: @Composable () -> Unit,
) {
    val values = mutableListOf<ProvidedValue<*>>(
        LocalVennConfig provides vennConfig,
        LocalThemeConfig provides vennConfig.themeConfig(),
        LocalInfoConfig provides vennConfig.getInfoConfig(),
    )
    if (resourceProvider != null) values += LocalResourceProvider provides resourceProvider
    CompositionLocalProvider(*values.toTypedArray()) {
        if (useMaterialTheme) MaterialTheme(content = content) else content()
    }
}

/** VennTheme called with the composer by hand (changed flags, default mask). */
@JvmName("VennThemeWithComposer")
@Suppress("UNCHECKED_CAST")
fun VennTheme(
    vennConfig: VennConfig, resourceProvider: ResourceProvider?, useMaterialTheme: Boolean, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) {
    val provider = if (defaults and 0b10 != 0) null else resourceProvider
    val material = if (defaults and 0b100 != 0) true else useMaterialTheme
    (vennThemeOf as androidx.compose.runtime.internal.ComposableLambda)(
        vennConfig, provider, material, content as @Composable () -> Unit, composer, changed,
    )
}

private val vennThemeOf: @Composable (VennConfig, ResourceProvider?, Boolean, @Composable () -> Unit) -> Unit =
    { config, provider, material, content -> VennTheme(config, provider, material, content) }
