/*
 * Suspends until the view model's locale repository fetch call returns.
 */
package settings

public suspend fun LocaleFetchCoroutine(
    viewModel: MarketViewModel,
) {
    viewModel.localeProvider.localeRepository.fetch()
}
