/*
 * Collects the names of the given classes plus the fixed excluded names into one insertion-ordered
 * set, so duplicates collapse and a null argument leaves only the six fixed names.
 */
package app.config3

import kotlinx.serialization.Serializable

@Serializable(with = OptOutConfigSerializer::class)
class OptOutConfig(
    val optOutActivities: Iterable<Class<*>>?
) {
    @JvmField
    val activityNames: MutableSet<String> = LinkedHashSet()

    init {
        optOutActivities?.forEach {
            activityNames.add(it.name)
        }
        activityNames.addAll(ExcludedActivities.excludedActivityNames)
    }

    override fun toString(): String = "(optOutActivities=$optOutActivities, activityNames=$activityNames)"

    companion object
}
