/*
 * Fetches a count from vennEndpoint into eventsLiveData; any exception is logged and the previous
 * value stays.
 */
package app.basket2

import timber.log.Timber

class LoyaltySummaryLoader(private val viewModel: BasketViewModel) {

    suspend fun run() {
        try {
            val response = viewModel.vennEndpoint.fetchCount()
            viewModel.eventsLiveData.value = response
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
