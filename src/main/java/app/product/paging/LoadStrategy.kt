package app.product.paging

/**
 * How the next page of products is asked for: by a cursor ([CursorKey]) or by an offset
 * ([OffsetKey]).
 */
sealed class LoadStrategy
