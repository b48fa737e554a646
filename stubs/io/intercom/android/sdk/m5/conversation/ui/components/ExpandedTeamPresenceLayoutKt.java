package io.intercom.android.sdk.m5.conversation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;

/**
 * Stands in for the Intercom SDK's ExpandedTeamPresenceLayoutKt under the package the app names;
 * in the served SDK (17.4.7) it lives in ...ui.components.row. {@link #ExpandedTeamPresenceLayout}
 * hands on to it with the composer passed by hand.
 */
public final class ExpandedTeamPresenceLayoutKt {
    private ExpandedTeamPresenceLayoutKt() {
    }

    /** ExpandedTeamPresenceLayout(state, modifier); bit 1 of defaults leaves modifier out. */
    public static void ExpandedTeamPresenceLayout(ExpandedTeamPresenceState state, Modifier modifier, Composer composer,
            int changed, int defaults) {
        io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt
                .ExpandedTeamPresenceLayout(state, modifier, composer, changed, defaults);
    }
}
