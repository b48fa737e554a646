/** Stands in for Firebase measurement's network callback: the outcome of one upload. */
package measurement

import java.io.IOException

interface NetworkCallback {
    fun onResult(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
