package app.product2

import app.prefs.VennConfig
import app.theme.cell.ResourceProvider

/**
 * The host whose config and resource provider ScreenContentLambda kind 0 provides to its content.
 * No caller builds that kind, so no live path reaches it; the host itself is not in the tree, so
 * only what the kind reads is here.
 */
interface VennComposeContainer {
    val vennConfig: VennConfig
    val resourceProvider: ResourceProvider
}
