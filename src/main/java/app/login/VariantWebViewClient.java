/*
 * A WebViewClient whose behaviour depends on an integer variant fixed at construction. Variant 0
 * runs a script on a matching login page and reports every navigation as not overridden; any other
 * variant keeps the default WebViewClient behaviour.
 */
package app.login;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class VariantWebViewClient extends WebViewClient {
    public final int variant;

    public VariantWebViewClient(int n) {
        super();
        this.variant = n;
    }

    @Override
    public void onPageFinished(WebView webView, String string2) {
        switch (this.variant) {
            default: {
                super.onPageFinished(webView, string2);
                return;
            }
            // Falls through to the code after the switch, which only variant 0 reaches.
            case 0: 
        }
        super.onPageFinished(webView, string2);
        // Once the login endpoint has rendered its JSON, hand the page content to the JS bridge.
        if (!(string2 == null || !StringsKt.startsWith(string2, "https://api.storefront.example/shopify/customer-account/login?storekey=", false) || webView == null)) {
            // The script passes the inner HTML of the page's first pre element to processHTML on
            // the object registered as JavaInterface.
            webView.loadUrl("javascript:window.JavaInterface.processHTML(document.getElementsByTagName('pre')[0].innerHTML);");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.variant) {
            default: {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            case 0: 
        }
        // Returning false lets the WebView load the URL itself.
        super.shouldOverrideUrlLoading(webView, webResourceRequest);
        return false;
    }
}
