/**
 * Stands in for the Intercom SDK's TemporaryExpectationsComponent (the team's expected-reply text
 * under the presence layout), which the served SDK (17.4.7) no longer has: shows the text it is given.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers

object TemporaryExpectationsComponentKt {
    /** The compiled form of TemporaryExpectationsComponent(text, modifier); bit 1 of [default] leaves modifier out. */
    @JvmStatic
    fun TemporaryExpectationsComponent(text: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val resolved = if (default and 2 != 0 || modifier == null) Modifier else modifier
        UiHelpers.invokeWith(composer) {
            Text(text, resolved)
        }
    }
}
