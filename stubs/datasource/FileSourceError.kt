/** Stands in for media3's FileDataSource.FileDataSourceException under the name the playback metrics listener gives it: the class itself. */
package datasource

typealias FileSourceError = androidx.media3.datasource.FileDataSource.FileDataSourceException
