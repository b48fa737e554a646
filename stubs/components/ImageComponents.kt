package components

import decoding.DataDecoder
import fetching.DataFetcher

/**
 * Stands in for Coil 1's ComponentRegistry (the served Coil 2's registry holds factories): the
 * mappers and fetchers, each with the data type it takes, and the decoders, in the order
 * app.util.AppUtils tries them.
 */
class ImageComponents(
    val mappers: List<Pair<ImageMapper, Class<*>>> = emptyList(),
    val fetchers: List<Pair<DataFetcher, Class<*>>> = emptyList(),
    val decoders: List<DataDecoder> = emptyList(),
)

/** Coil 1's Mapper: turns data it [handles] into other data that a fetcher takes. */
interface ImageMapper {
    fun handles(data: Any): Boolean
    fun map(data: Any): Any
}
