/*
 * Holds one shared a_2 value built from AnalyticsDataSerializer.
 */
package app.webview;


public abstract class WebConfig {
    public static final x0.a_2 defaults = new x0.a_2(129439056,
            AnalyticsDataSerializer.INSTANCE, false);

    public WebConfig() {
    }
}
