/**
 * Stands in for the Facebook SDK's app events starter under the mangled path
 * appevents.AppEventsStarter: remembers whether the app id task was already posted, so it runs once.
 */
package appevents

object AppEventsStarter {
    /** The starter object itself. */
    val INSTANCE: AppEventsStarter get() = this

    /** Set once the app id task was posted. */
    @JvmStatic
    @Volatile
    var started: Boolean = false
}
