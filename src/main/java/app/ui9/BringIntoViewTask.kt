/*
 * Suspends until the given requester has brought its target into view.
 */
package app.ui9

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class BringIntoViewTask(private val requester: BringIntoViewRequester) {
    suspend fun run() { requester.bringIntoView() }
}
