/*
 * Stands in for the relocated Facebook SDK's AppEvent (appevents is the app's copy of
 * com.facebook.appevents): only the set of event names already checked.
 */
package appevents

/** An app event; its companion remembers the event names that passed validation. */
class AppEvent {
    companion object {
        /** Event names that already passed the name check; lock on the set itself. */
        @JvmField
        val validatedIdentifiers: HashSet<String> = HashSet()
    }
}
