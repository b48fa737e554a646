/*
 * Dispatches a click on a lounge media error card to one of three static card handlers chosen by
 * the action code set at construction.
 */
package app.ui.lounge;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView;

public final class LoungeMediaErrorClickListener implements View.OnClickListener {
    public final LoungeMediaErrorCardView cardView;
    public final int action;

    public LoungeMediaErrorClickListener(LoungeMediaErrorCardView loungeMediaErrorCardView, int i) {
        this.action = i;
        this.cardView = loungeMediaErrorCardView;
    }

    public final void onClick(View view) {
        // Action 0 calls a, action 1 calls d, and every other value, negative ones included, calls
        // c; each receives the card and the clicked view.
        switch (this.action) {
            case 0:
                LoungeMediaErrorCardView.a(this.cardView, view);
                return;
            case 1:
                LoungeMediaErrorCardView.d(this.cardView, view);
                return;
            default:
                LoungeMediaErrorCardView.c(this.cardView, view);
                return;
        }
    }
}
