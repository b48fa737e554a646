package configscreen

/**
 * The config screen's body (app.compose.lambdas.LambdaDispatch kind 3, which nothing builds, so no
 * live path reaches it), as a composable lambda taking the composer and its changed flags. Its
 * layout exists nowhere in the files, so it draws nothing.
 */
class ConfigScreenContent(private val fragment: ConfigScreenFragment) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
