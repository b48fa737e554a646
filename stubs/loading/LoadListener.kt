/* Stands in for the load listener that app/core5/SdkHelper tells of a load error: [onError] with the error and its code (1 fatal, 3 not). */
package loading

interface LoadListener {
    fun onError(error: Exception?, code: Int)
}
