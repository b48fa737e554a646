package app.blog.categories

import app.navigation.HiltInjectedFragment

/**
 * Base of BlogCategoriesFragment: its fragment component fills the fields (see [HiltInjectedFragment]).
 */
abstract class Hilt_BlogCategoriesFragment : HiltInjectedFragment() {
    override fun injectMembers(component: Any) {
        BlogCategoriesFragment_GeneratedInjector::class.java.cast(component).injectBlogCategoriesFragment(this as BlogCategoriesFragment)
    }
}

/** What the fragment component implements to fill the fields of a BlogCategoriesFragment. */
interface BlogCategoriesFragment_GeneratedInjector {
    fun injectBlogCategoriesFragment(fragment: BlogCategoriesFragment)
}
