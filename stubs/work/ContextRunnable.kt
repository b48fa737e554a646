/**
 * The task tasks.DispatchTask kind 1 posts with a context and a 5 to 6 second delay. Its body exists
 * nowhere in the files and no live path reaches it (nothing builds that kind), so it does nothing;
 * [kind] is R8's lambda selector.
 */
package work

import android.content.Context

class ContextRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
    }
}
