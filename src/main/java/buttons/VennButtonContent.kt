package buttons

/**
 * The compose form of the store's themed button as app.compose.lambdas.LambdaDispatch kind 17 calls
 * it: the click action, five optional parts, the label content, then the composer, its changed flags
 * and the default-arguments mask. Only that kind calls it and nothing builds it, so no live path
 * reaches it; the button's layout exists nowhere in the files, so it draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun VennButton(
    onClick: Function0<*>, modifier: Any?, enabled: Any?, theme: Any?, shape: Any?, padding: Any?,
    content: Any?, composer: Any?, changed: Int, defaults: Int,
) {
}
