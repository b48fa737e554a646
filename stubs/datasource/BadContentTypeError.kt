/** Stands in for media3's HttpDataSource.InvalidContentTypeException under the name the playback metrics listener gives it: the class itself. */
package datasource

typealias BadContentTypeError = androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
