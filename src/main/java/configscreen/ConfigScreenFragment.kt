package configscreen

import app.prefs.VennConfig
import app.theme.cell.ResourceProvider

/**
 * The config screen's owner as app.compose.lambdas.LambdaDispatch kind 3 reads it: the store's
 * config and its resource provider, around [ConfigScreenContent]. Nothing builds that kind, so no
 * live path reaches it.
 */
class ConfigScreenFragment(val vennConfig: VennConfig, val resourceProvider: ResourceProvider?)
