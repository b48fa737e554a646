/** Stands in for media3's UdpDataSource.UdpDataSourceException under the name the playback metrics listener gives it: the class itself. */
package datasource

typealias UdpSourceError = androidx.media3.datasource.UdpDataSource.UdpDataSourceException
