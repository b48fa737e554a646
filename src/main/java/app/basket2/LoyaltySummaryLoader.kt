package app.basket2

import timber.log.r8.Timber

class LoyaltySummaryLoader(private val viewModel: BasketViewModel) {

    suspend fun run() {
        try {
            // On failure eventsLiveData keeps its previous value.
            val response = viewModel.vennEndpoint.fetchCount()
            viewModel.eventsLiveData.value = response
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
