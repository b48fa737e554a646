/*
 * Holds a connection, a cache and a coroutine scope, and releases all three on close.
 * Initialization builds one DispatcherContext and one DataSource on the same default dispatcher.
 * createQuery wraps this session and a query in h_2. close cancels the scope before disposing the
 * connection and then the cache.
 */
package app.session

import app.transport.Connection
import app.concurrency.CoroutineDispatchers
import app.cache.CacheStore
import com.google.firebase.auth.h_2
import app.coroutines.CoroutineLauncher
import app.query.Configuration
import app.query.EmptyQueryContext
import app.query.Query
import app.datasource.DataSource
import java.io.Closeable

class QuerySession(
    val connection: Connection,
    val config: Configuration,
    val cache: CacheStore,
    val entries: ArrayList<Any>,
    val options: EmptyQueryContext
) : Closeable {

    val context: DispatcherContext
    val dataSource: DataSource

    init {
        val coroutineContext = CoroutineDispatchers.defaultDispatcher
        context = DispatcherContext(
            coroutineContext,
            CoroutineLauncher.createScope(coroutineContext)
        )
        dataSource = DataSource(connection, cache, coroutineContext)
    }

    fun createQuery(query: Query): h_2 {
        return h_2(this, query)
    }

    override fun close() {
        CoroutineLauncher.cancel(context.coroutineScope, null)
        connection.dispose()
        cache.dispose()
    }
}
