/*
 * Stands in for AndroidX Paging's UiReceiver, which the served library keeps internal: the retry
 * and refresh requests that the UI sends to a paging source.
 */
package paging

/** Takes the UI's retry and refresh requests. */
interface UiReceiver {
    fun retry()
    fun refresh()
}
