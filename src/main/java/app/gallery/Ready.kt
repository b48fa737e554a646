/*
 * Selector state carrying the loaded list of packed subscriptions to show.
 */
package app.gallery

internal data class Ready(val data: ArrayList<PackedSubscription>) : SelectorMode()
