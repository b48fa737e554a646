/*
 * Refreshes the activity's merchandising service and returns once the refresh call returns.
 */
package app.ui9

import com.dorravex.android.ui.MainActivity

class MerchandisingLoader(
    private val activity: MainActivity
) {
    suspend fun load() {
        activity.merchandisingService.refresh()
    }
}
