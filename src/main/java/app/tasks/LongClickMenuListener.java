/*
 * Long-press handler for an upload row that builds and shows a popup menu whose visible rows
 * depend on the upload's status. It derives the allowed actions from the status, and wraps the
 * item's menu client and key in a MultiAdapter that receives menu selections. It then inflates the
 * menu resource into a new Auth0ApiClient tied to the container and shows the popup if it is not
 * already visible. The long press is reported as handled in every case that does not throw.
 */
package app.tasks;

import messaging.UploadStatus;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter2.MultiAdapter;

import client.Auth0ApiClient;
import inflation.MenuXmlInflater;
import menu.MenuModel;
import menu.MenuPopupController;

import java.util.HashSet;

public final class LongClickMenuListener implements View.OnLongClickListener {
    public final LinearLayout container;
    public final UploadItem owner;

    public LongClickMenuListener(UploadItem owner, LinearLayout container) {
        this.container = container;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        Auth0ApiClient auth0ApiClient;
        UploadItem uploadItem = this.owner;
        // Status FAILED allows delete and retry, FAILED_NO_RETRY allows delete only, and any other
        // status leaves the set empty, so every row below is hidden.
        HashSet<MessageAction> hashSet = new HashSet<>(2);
        UploadStatus uploadStatus = uploadItem.status;
        UploadStatus uploadStatus2 = UploadStatus.FAILED;
        MessageAction messageAction = MessageAction.DELETE;
        MessageAction messageAction2 = MessageAction.RETRY;
        if (uploadStatus == uploadStatus2) {
            hashSet.add(messageAction);
            hashSet.add(messageAction2);
        } else if (uploadStatus == UploadStatus.FAILED_NO_RETRY) {
            hashSet.add(messageAction);
        }
        // This local is reused. It first holds the item's menu client for the MultiAdapter and is
        // then replaced by a new client built on the container's context, which owns the menu
        // model and popup used afterwards.
        auth0ApiClient = uploadItem.menuClient;
        MultiAdapter multiAdapter = new MultiAdapter(4, auth0ApiClient, uploadItem.key);
        LinearLayout linearLayout = this.container;
        Context context = linearLayout.getContext();
        auth0ApiClient = new Auth0ApiClient(context, linearLayout);
        MenuModel menuModel = (MenuModel) auth0ApiClient.menu;
        new MenuXmlInflater(context).inflate(2131689486, menuModel);
        // The selection listener is attached before the popup is shown, so the first tap is
        // already routed.
        auth0ApiClient.menuListener = multiAdapter;
        MenuPopupController popup = (MenuPopupController) auth0ApiClient.popup;
        popup.gravity = 8388613;
        // Menu rows in order: copy, retry, delete.
        menuModel.getItem(0).setVisible(hashSet.contains(MessageAction.COPY));
        menuModel.getItem(1).setVisible(hashSet.contains(messageAction2));
        menuModel.getItem(2).setVisible(hashSet.contains(messageAction));
        // A popup that is already showing is left as is. A missing anchor throws before anything
        // is shown.
        if (!popup.isShowing()) {
            if (popup.anchor == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popup.showPopup(0, 0, false, false);
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
