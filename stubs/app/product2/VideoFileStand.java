package app.product2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Stands in for the play button's click lambda of Intercom's VideoFile block (io.intercom.android.sdk.blocks.VideoFile),
 * which the SDK keeps private: the click hides the play button and plays the video in the web view. Only
 * DelegatingClickListener's kind 4, which no file builds, calls it.
 */
public final class VideoFileStand {
    private VideoFileStand() {
    }

    public static void a(ImageView playButton, WebView webView, String url, View clicked) {
        playButton.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }
}
