package app.occasions

import app.navigation.HiltInjectedFragment

/**
 * Base of OccasionsFragment: the screen's analytics name is its [title], and its fragment component
 * fills the fields (see [HiltInjectedFragment]).
 */
abstract class AnalyticsData : HiltInjectedFragment() {
    /** The screen's fixed title, logged as its analytics screen name. */
    abstract val title: String

    override val screenName: String
        get() = title

    override fun injectMembers(component: Any) {
        OccasionsFragment_GeneratedInjector::class.java.cast(component).injectOccasionsFragment(this as OccasionsFragment)
    }
}

/** What the fragment component implements to fill the fields of an OccasionsFragment. */
interface OccasionsFragment_GeneratedInjector {
    fun injectOccasionsFragment(fragment: OccasionsFragment)
}
