/** Stands in for media3's HttpDataSource.InvalidResponseCodeException under the name the playback metrics listener gives it: the class itself. */
package datasource

typealias BadResponseCodeError = androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
