package fetching

/**
 * Stands in for Coil 1's Fetcher (the served Coil 2 has fetcher factories instead): a fetcher says
 * whether it can fetch [data]; app.util.AppUtils.findFetcher picks the first that can.
 */
interface DataFetcher {
    fun handles(data: Any): Boolean
}
