package blogpost

import app.ui3.BlogPostFragment

/**
 * The blog post screen's compose body inside the store's theme (app.compose.lambdas.LambdaDispatch
 * kind 4, which [BlogPostFragment] sets on its compose view beside its loading views), as a
 * composable lambda taking the composer and its changed flags. Its layout exists nowhere in the
 * files, so, like app.onboarding.OnboardingScreenContent, it draws nothing (a guess).
 */
class BlogPostContent(private val fragment: BlogPostFragment) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
