/*
 * Click listener tied to an UploadFileItem, where kind picks the action. Kind 0 calls the item's
 * handler, and any other kind passes the clicked view and the item's state target to
 * UiHelpers.handleClick.
 */
package app.tasks;

import android.view.View;

import app.ui.util.UiHelpers;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final UploadFileItem owner;

    public ClickDispatcher(UploadFileItem fileUploadFailedItem, int i) {
        this.kind = i;
        this.owner = fileUploadFailedItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.handler.handle();
                return;
            default:
                UiHelpers.handleClick(view, this.owner.state.target);
                return;
        }
    }
}
