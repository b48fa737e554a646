/*
 * Receives a WebView script result and logs a load message unless the callback was built with mode
 * 0.
 */
package app.webview;

import android.webkit.ValueCallback;

import timber.log.Timber;

public final class XhrInterceptCallback implements ValueCallback {
    public final int mode;

    public XhrInterceptCallback(int mode) {
        this.mode = mode;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        final int mode = this.mode;
        String str = (String) obj;
        // Mode 0 does nothing; any other value, such as 1 or -1, logs through Timber at error
        // level.
        switch (mode) {
            case 0:
                break;
            default:
                Timber.e("Intercept XHR script loaded");
                break;
        }
    }
}
