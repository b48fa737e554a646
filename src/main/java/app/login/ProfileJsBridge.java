/*
 * Receives page text from JavaScript in a WebView, decodes it as an EmailLoginResponse, and passes
 * the response data to the fragment's view model.
 */
package app.login;

import android.webkit.JavascriptInterface;

import com.dorravex.model.api.login.EmailLoginResponse;

import timber.log.Timber;

public final class ProfileJsBridge {
    public final EmailLoginFragment host;

    public ProfileJsBridge(EmailLoginFragment emailLoginFragment) {
        this.host = emailLoginFragment;
    }

    @JavascriptInterface
    public final void processHTML(String string2) {
        EmailLoginFragment emailLoginFragment = this.host;
        if (string2 == null) {
            // A null string returns without telling the view model anything.
            return;
        }
        try {
            ScreenLambda jsonConfigurer = ScreenLambda.CONFIGURE_JSON;
            EmailLoginResponse response = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) jsonConfigurer)
                    .decodeFromString(EmailLoginResponse.Companion.serializer(), string2);
            LoginViewModel2 loginViewModel = emailLoginFragment.getViewModel();
            loginViewModel.loginWithEmail(response.getData());
        } catch (Exception exception) {
            Timber.e(exception);
            LoginViewModel2 loginViewModel = emailLoginFragment.getViewModel();
            loginViewModel.loginWithEmail(null);
        }
    }
}
