/** Stands in for media3's HttpDataSource.HttpDataSourceException under the name the playback metrics listener gives it: the class itself. */
package datasource

typealias HttpSourceError = androidx.media3.datasource.HttpDataSource.HttpDataSourceException
