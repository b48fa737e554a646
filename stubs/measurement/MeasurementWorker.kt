/** Stands in for Firebase measurement's upload worker: takes the outcome of one upload. */
package measurement

import java.io.IOException

interface MeasurementWorker {
    fun onNetworkResult(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
