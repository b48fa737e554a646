package app.ui3

import app.navigation.HiltInjectedFragment

/**
 * Base of BlogPostFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_BlogPostFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        BlogPostFragment_GeneratedInjector::class.java.cast(component).injectBlogPostFragment(this as BlogPostFragment)
    }
}

/** What the fragment component implements to fill the fields of a BlogPostFragment. */
interface BlogPostFragment_GeneratedInjector {
    fun injectBlogPostFragment(fragment: BlogPostFragment)
}
