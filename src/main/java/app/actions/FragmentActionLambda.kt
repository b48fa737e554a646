package app.actions

import app.loyalty.LoyaltyFragment
import com.dorravex.model.theme.base.LinkConfig

/**
 * A link click in a loyalty page module, handed to [fragment]'s button linker as the page's own
 * buttons are. [kind] tells the caller apart: the loyalty page's module action uses 1, its modules
 * (as LoyaltyModuleCallback) 0. As an [ActionCallback] it takes the modules' web links (a reward's,
 * the points line's dashboard) in their shape (url, in the app, title, tracked) and opens the url in
 * the app's web view under the title.
 */
class FragmentActionLambda(
    private val fragment: LoyaltyFragment,
    private val kind: Int,
) : (LinkConfig) -> Any?, ActionCallback {
    override fun invoke(link: LinkConfig): Any? {
        fragment.buttonLinker.onButtonClick(link)
        return Unit
    }

    override fun invoke(url: Any?, inApp: Any?, title: Any?, tracked: Any?): Any? {
        fragment.router.openWebView(url as String, title as String?)
        return Unit
    }
}
