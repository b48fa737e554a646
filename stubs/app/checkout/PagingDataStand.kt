/**
 * Stands in for Paging's PagingData as PagingCollectSuspend's never-built kind 5 builds it (no live
 * path reaches it): its constructor and its receivers are internal to Paging, so this class holds
 * the page events [flow], the UI and hint receivers and the cached-event block itself.
 */
package app.checkout

class PagingDataStand(
    @JvmField val flow: Any?,
    @JvmField val uiReceiver: Any?,
    @JvmField val hintReceiver: Any?,
    @JvmField val cachedPageEvent: () -> Any?,
)
