package loyalty;

import android.content.Context;

import com.facebook.internal.instrument.InstrumentUtility;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stands in for Hilt's FragmentGetContextFix under the names the Hilt-style fragment bases use:
 * each member hands on to FragmentGetContextFix.isFragmentGetContextFixDisabled, which reads the
 * flag from the application's component. And the Facebook SDK's InstrumentUtility.deleteFile under
 * the name the report upload callback uses ([deleteReport]), and its readFile as the crash-log
 * reader of app.util.AppUtils reads a report ([readJsonFile]), and its report folder as the crash
 * shield's report upload lists it ([crashDirectory]).
 */
public final class LoyaltyTierComposables {
    private LoyaltyTierComposables() {
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isDisableGetContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean needsContextFix(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isContextValid(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isContextAttached(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean hasFallbackContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean keepsDetachedContext(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isHiltWrapper(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean checkContextCreated(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isTablet(Context context) {
        return isContextFixDisabled(context);
    }

    /** InstrumentUtility.deleteFile: deletes the report file [id] from the SDK's report folder. */
    public static boolean deleteReport(String id) {
        return InstrumentUtility.deleteFile(id);
    }

    /** InstrumentUtility.readFile: the report file [name] of the SDK's report folder as JSON, or null. */
    public static org.json.JSONObject readJsonFile(String name) {
        return InstrumentUtility.readFile(name, false);
    }

    /** InstrumentUtility.getInstrumentReportDir: the SDK's report folder, or null when it cannot be made. */
    public static java.io.File crashDirectory() {
        return InstrumentUtility.getInstrumentReportDir();
    }
}
