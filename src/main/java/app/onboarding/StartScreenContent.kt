package app.onboarding

/**
 * The start screen's body inside the store's theme (app.compose.lambdas.LambdaDispatch kind 28,
 * which [StartScreenFragment] sets as its content), as a composable lambda taking the composer and
 * its changed flags. Its layout exists nowhere in the files (the StartScreenViews it would draw
 * exist only in files left out) and the theme config holds no start-screen theme to read its
 * images, labels and buttons from, so, like [OnboardingScreenContent], it draws nothing (a guess).
 */
class StartScreenContent(private val fragment: StartScreenFragment) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
