package gf

import androidx.compose.runtime.ProvidedValue
import app.theme.LocalResourceProvider
import app.theme.cell.ResourceProvider

/**
 * The resource provider's composition local as app.product2.ScreenContentLambda kind 0 provides it
 * ([a]; its [Provider.a] hands on to app.theme.LocalResourceProvider).
 */
object e_2 {
    @JvmField
    val a = Provider()

    class Provider {
        fun a(resourceProvider: ResourceProvider): ProvidedValue<ResourceProvider> = LocalResourceProvider provides resourceProvider
    }
}
