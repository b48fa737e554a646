/**
 * Stands in for Compose runtime's merged lambda class A0.F (captured object, kind) as the apply
 * observer builds it: kind 0 is SnapshotStateObserver's sendNotifications, handed to the
 * observer's executor; it drains the pending changes until none are left.
 */
package A0

class F_2(@JvmField val captured: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val observer = captured as G_2
        while (G_2.a(observer)) {
            // each pass handles the changes that arrived while the last one ran
        }
    }
}
