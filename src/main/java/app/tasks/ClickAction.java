/*
 * Click listener whose behaviour is chosen by type. Type 0 reports a reconnect-button event
 * carrying the connection status; any other type starts an activity. target and payload are cast
 * per type, so a mismatched pair throws ClassCastException when the view is clicked.
 */
package app.tasks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import layout.ComposeLayoutHelper;
import app.ui.compose.UiHelpers;
import messaging.ConnectionState;
import messaging.MessageFormatter;
import messaging.NamedEvent;

public final class ClickAction implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // Type 0 needs payload to be a ConnectionState and target a MessageFormatter.
                    // The status is turned into the event's properties.
                    NamedEvent namedEvent = new NamedEvent("reconnect_button_clicked", ComposeLayoutHelper.toProperties(((ConnectionState) this.payload).status));
                    ((MessageFormatter) this.target).onEvent(namedEvent);
                    return;
                }
            default:
                // Other types need a Context target and an Intent payload. If no activity handles
                // the intent, the error is logged and the click has no other effect.
                try {
                    ((Context) this.target).startActivity((Intent) this.payload);
                } catch (ActivityNotFoundException e) {
                    UiHelpers.logWarning("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                return;
        }
    }
}
