package identity

import java.util.UUID

/** Ids and module lists the marketing SDK's batching pass reads. */
object Ids {
    /** A fresh, random id for one batch. */
    @JvmStatic
    fun newBatchId(): String = UUID.randomUUID().toString()

    /** The SDK modules integrated into the app: the stand-in SDK integrates none. */
    @JvmStatic
    fun getIntegratedModules(): List<Any> = emptyList()
}
