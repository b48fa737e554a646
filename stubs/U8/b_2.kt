/**
 * Stands in for Maps' MapView under its R8 name U8.b: the map view the compose map hosts. Only the
 * members the project calls: its lifecycle helper [a], whose delegate [Helper.a] is destroyed with
 * the view (MapView.onDestroy, inlined by R8), and the helper's fallback [Helper.c].
 */
package U8

import android.content.Context
import com.google.android.gms.maps.MapView

class b_2(context: Context) : MapView(context) {

    /** The lifecycle helper that forwards the view's lifecycle to the created map. */
    @JvmField
    val a: Helper = Helper(this)

    /** Forwards lifecycle calls to the map view ([a], the created map's delegate). */
    class Helper(view: MapView) {
        @JvmField
        val a: Delegate? = Delegate(view)

        /** Drops the lifecycle steps queued above [state]; the map view queues none here. */
        fun c(state: Int) {
        }
    }

    /** The created map's lifecycle delegate. */
    class Delegate(private val view: MapView) {
        /** Destroys the map (MapView.onDestroy). */
        fun onDestroy() = view.onDestroy()
    }
}
