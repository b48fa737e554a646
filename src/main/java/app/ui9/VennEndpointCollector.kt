/*
 * Collects the activity's venn endpoint flow, and collectLatest cancels handling of a value when a
 * newer one arrives.
 */
package app.ui9

import com.dorravex.android.ui.MainActivity
import kotlinx.coroutines.flow.collectLatest

class VennEndpointCollector(
    private val activity: MainActivity
) {
    suspend fun collect() {
        val vennEndpoint = activity.vennEndpoint
        val flow = vennEndpoint.fetchLatest()
        flow.collectLatest(LoginPreferences(2))
    }
}
