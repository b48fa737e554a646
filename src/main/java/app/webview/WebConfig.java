package app.webview;

import compose.ComposableLambda;

public abstract class WebConfig {
    /**
     * Composable lambda built once at class load, wrapping AnalyticsDataSerializer.INSTANCE.
     */
    public static final ComposableLambda defaults = new ComposableLambda(129439056,
            AnalyticsDataSerializer.INSTANCE, false);

    public WebConfig() {
    }
}
