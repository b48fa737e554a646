package buttoncontent

/**
 * The button content LambdaDispatch kind 17 hands to buttons.VennButton. Only that kind reads it and
 * nothing builds it, so no live path reaches it; its drawing exists nowhere in the files, so [label]
 * is a composable lambda that draws nothing.
 */
object ButtonContent {
    @JvmField
    val label: (Any?, Any?) -> Any? = { _, _ -> Unit }
}
