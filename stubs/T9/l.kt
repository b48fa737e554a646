/**
 * Stands in for an event record R8 named T9.l of an SDK that is not served (the files do not tell
 * which), as AppUtils.toEventBundles reads it: [a] the event type, [b] its timestamp.
 */
package T9

class l(@JvmField val a: Int, @JvmField val b: Long)
