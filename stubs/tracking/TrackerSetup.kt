/** Stands in for the event tracker SDK's setup (not served): its sender, its dispatcher and its name. */
package tracking

class TrackerSetup(
    @JvmField val sender: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val name: Any?,
)
