/*
 * Runnable that carries one of five unrelated jobs in generic fields, chosen by the kind each
 * constructor fixes. Kinds 0 and 1 load an image, from a URL string or a File, into an ImageView
 * sized to the view's measured size, using a placeholder drawable and a border transformation.
 * Kind 2 processes the HTTP result of a deferred deep link request for the measurement runtime.
 * Kind 3 assigns transition names to pairs of views. Any other kind runs a list comparison and
 * hands a follow-up task to an execute call. What count and first through fourth hold depends
 * entirely on kind, so a constructor and run() must agree on it.
 */
package app.tasks;

import messaging.ServiceHolder;

import app.sync.TypedHolder;

import measurement.MeasurementConfig;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;

import imageload.ImageRequestCreator;
import imagetransform.BorderTransformation;

import viewsupport.ViewCompatHelper;
import viewsupport.ViewNames;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.zzov;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredTask2 implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int kind;
    /**
     * Integer argument whose meaning depends on kind: the first BorderTransformation argument for
     * kinds 0 and 1, the HTTP response code for kind 2, the number of view pairs for kind 3, and
     * the old list size for kind 4.
     */
    public int count;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Kind 2 task. This constructor leaves every other field unset, but run() reads first, second,
     * third and count, so the caller must assign them before the task runs.
     */
    public DeferredTask2() {
        this.kind = 2;
    }

    /**
     * Image-load task. Kind 0 expects source to be a URL string; kind 1 expects a File or null,
     * and for kind 1 the placeholder must be a GradientDrawable.
     */
    public DeferredTask2(Picasso picasso, Object source, Drawable placeholder, ImageView imageView, int i, int kind) {
        this.kind = kind;
        this.first = picasso;
        this.second = source;
        this.third = placeholder;
        this.fourth = imageView;
        this.count = i;
    }

    /**
     * Transition-name task. For each index below count, the view at first[i] gets the name
     * second[i], and the view at third[i] gets the name fourth[i]. All four lists need at least
     * count entries.
     */
    public DeferredTask2(int count, ArrayList first, ArrayList second, ArrayList third, ArrayList fourth) {
        this.kind = 3;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Only the kind 3 loop uses index.
        int index = 0;
        switch (this.kind) {
            case 0:
                ImageRequestCreator request = ((Picasso) this.first).load((String) this.second);
                // A placeholder drawable may be set only when placeholders are still enabled and
                // no resource placeholder is set. Either conflict becomes an
                // IllegalStateException, and in that case nothing is loaded.
                if (request.placeholderEnabled) {
                    if (request.placeholderResId == 0) {
                        request.placeholderDrawable = (Drawable) this.third;
                        ImageView imageView = (ImageView) this.fourth;
                        // The size is read when the task runs, so it should run after layout. A
                        // view that has not yet been measured reports 0 by 0.
                        int measuredWidth = imageView.getMeasuredWidth();
                        int measuredHeight = imageView.getMeasuredHeight();
                        request.data.resize(measuredWidth, measuredHeight);
                        request.transform(new BorderTransformation(this.count, 0, -1));
                        request.centerCrop();
                        request.into(imageView, null);
                        return;
                    } else {
                        throw new IllegalStateException("Placeholder image already set.");
                    }
                } else {
                    throw new IllegalStateException("Already explicitly declared as no placeholder.");
                }
            case 1:
                Picasso picasso = (Picasso) this.first;
                picasso.getClass();
                File file = (File) this.second;
                // A null File yields a request with a null Uri instead of calling Uri.fromFile on
                // null.
                ImageRequestCreator fileRequest = file == null ? new ImageRequestCreator(picasso, null) : new ImageRequestCreator(picasso, Uri.fromFile(file));
                // This cast requires a GradientDrawable, whereas kind 0 accepts any Drawable.
                Drawable drawable = (GradientDrawable) this.third;
                if (fileRequest.placeholderEnabled) {
                    if (fileRequest.placeholderResId == 0) {
                        fileRequest.placeholderDrawable = drawable;
                        ImageView imageView2 = (ImageView) this.fourth;
                        int measuredWidth2 = imageView2.getMeasuredWidth();
                        int measuredHeight2 = imageView2.getMeasuredHeight();
                        fileRequest.data.resize(measuredWidth2, measuredHeight2);
                        fileRequest.transform(new BorderTransformation(this.count, 0, -1));
                        fileRequest.centerCrop();
                        fileRequest.into(imageView2, null);
                        return;
                    } else {
                        throw new IllegalStateException("Placeholder image already set.");
                    }
                } else {
                    throw new IllegalStateException("Already explicitly declared as no placeholder.");
                }
            case 2:
                // first must be a ServiceHolder whose holder is a TypedHolder wrapping the
                // MeasurementRuntime. second holds the IOException or null, and third holds the
                // response body bytes.
                MeasurementRuntime runtime = (MeasurementRuntime) ((TypedHolder) ((ServiceHolder) this.first).holder).value;
                MeasurementLogger logger = runtime.logger;
                int responseCode = this.count;
                IOException iOException = (IOException) this.second;
                // Only 200, 204 and 304 count as success, and only when there is no exception.
                // Example: 500 with no exception, or 200 with an exception, is logged as a warning
                // and the task stops.
                if ((responseCode != 200 && responseCode != 204 && responseCode != 304) || iOException != null) {
                    MeasurementRuntime.ensureLoggerReady(logger);
                    logger.warning.logValues(Integer.valueOf(responseCode), "Network Request for Deferred Deep Link failed. response, exception", iOException);
                    return;
                }
                MeasurementPreferences preferences = runtime.preferences;
                MeasurementRuntime.ensureInitialized(preferences);
                // The retrieved flag is set before the body is examined. An empty or unparsable
                // successful response therefore still marks the deep link as retrieved.
                preferences.deepLinkRetrieved.set(true);
                byte[] body = (byte[]) this.third;
                if (body == null || body.length == 0) {
                    MeasurementRuntime.ensureLoggerReady(logger);
                    logger.info.log("Deferred Deep Link response empty.");
                    return;
                }
                // The body is decoded with the platform default charset.
                String str = new String(body);
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Missing keys read as empty strings and a missing timestamp as 0.0, so absent
                    // fields never throw. Only a body that is not a valid JSON object reaches the
                    // catch below.
                    String optString = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(optString)) {
                        MeasurementRuntime.ensureLoggerReady(logger);
                        logger.info.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String optString2 = jSONObject.optString("gclid", "");
                    String optString3 = jSONObject.optString("gbraid", "");
                    String optString4 = jSONObject.optString("gad_source", "");
                    double optDouble = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    boolean zza = zzov.zza();
                    MeasurementConfig config = runtime.config;
                    MeasurementUtils utils = runtime.utils;
                    // With the gbraid flag on, a validation failure logs gclid, gbraid and the
                    // link, and non-empty gbraid and gad_source values go into the event bundle.
                    // Otherwise only gclid and the link are logged, and those two keys are left
                    // out.
                    if (zza && config.isEnabled(null, MeasurementFlags.DEEP_LINK_GBRAID)) {
                        MeasurementRuntime.ensureInitialized(utils);
                        if (!utils.isValidDeepLink(optString)) {
                            MeasurementRuntime.ensureLoggerReady(logger);
                            logger.warning.logThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", optString2, optString3, optString);
                            return;
                        }
                        if (!TextUtils.isEmpty(optString3)) {
                            bundle.putString("gbraid", optString3);
                        }
                        if (!TextUtils.isEmpty(optString4)) {
                            bundle.putString("gad_source", optString4);
                        }
                    } else {
                        MeasurementRuntime.ensureInitialized(utils);
                        if (!utils.isValidDeepLink(optString)) {
                            MeasurementRuntime.ensureLoggerReady(logger);
                            logger.warning.logValues(optString2, "Deferred Deep Link validation failed. gclid, deep link", optString);
                            return;
                        }
                    }
                    if (zzov.zza()) {
                        config.isEnabled(null, MeasurementFlags.DEEP_LINK_GBRAID);
                    }
                    // gclid is written even when empty. _cis is set to ddp before the _cmp event
                    // is logged under origin auto.
                    bundle.putString("gclid", optString2);
                    bundle.putString("_cis", "ddp");
                    runtime.eventLogger.logEvent("auto", "_cmp", bundle);
                    MeasurementRuntime.ensureInitialized(utils);
                    // The broadcast happens only after the event is logged, and only when
                    // shouldBroadcastDeepLink accepts the link together with the parsed timestamp.
                    // The intent carries only its action, with no extras.
                    if (!TextUtils.isEmpty(optString) && utils.shouldBroadcastDeepLink(optString, optDouble)) {
                        Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        ((MeasurementRuntime) utils.owner).context.sendBroadcast(intent);
                    }
                    return;
                } catch (JSONException e3) {
                    // An unparsable body is logged at error level, but the retrieved flag set
                    // above stays true.
                    MeasurementRuntime.ensureLoggerReady(logger);
                    logger.error.logValue("Failed to parse the Deferred Deep Link response. exception", e3);
                    return;
                }
            case 3:
                // Each pass names two views, one from first and one from third, using the matching
                // entries of second and fourth.
                while (index < this.count) {
                    View view = (View) ((ArrayList) this.first).get(index);
                    String str2 = (String) ((ArrayList) this.second).get(index);
                    WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                    ViewNames.setTransitionName(view, str2);
                    ViewNames.setTransitionName((View) ((ArrayList) this.third).get(index), (String) ((ArrayList) this.fourth).get(index));
                    index++;
                }
                return;
            default:
                // Reached for kind 4 and any other value not handled above. The comparison runs on
                // the calling thread first, and only then is a follow-up holding this task and its
                // result passed to execute on the object stored in fourth.
                androidx.recyclerview.widget.u_2 diff = androidx.recyclerview.widget.d_2.a(new androidx.recyclerview.widget.f_2(this), true);
                ((androidx.recyclerview.widget.i_2) this.fourth).c.execute(new androidx.recyclerview.widget.l(3, this, diff));
                return;
        }
    }

    /**
     * Kind 4 task: it stores the old and new lists, the old list size and the callback to run
     * afterwards. fourth supplies the execute target that run() uses.
     */
    public DeferredTask2(androidx.recyclerview.widget.i_2 diffResult, List oldList, List newList, int oldListSize, Runnable convertedCallback) {
        this.kind = 4;
        this.fourth = diffResult;
        this.first = oldList;
        this.second = newList;
        this.count = oldListSize;
        this.third = convertedCallback;
    }
}
