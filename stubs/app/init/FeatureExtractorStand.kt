/**
 * Stands in for the Facebook SDK's handling of a suggested-events prediction
 * (ViewOnClickListener.Companion.processPredictedResult and sendPredictedResult in
 * com.facebook.appevents.suggestedevents): the library keeps these members private, so the same
 * work is held here. A production event is logged from the suggested-events source; an eligible
 * one is posted to the app's suggested_events edge with the button text and the dense features.
 */
package app.init

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import org.json.JSONObject
import java.util.Locale

object FeatureExtractorStand {
    fun processPrediction(predictedEvent: String, buttonText: String, denseFeatures: FloatArray) {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val isProduction = SuggestedEventsManager.isProductionEvents(predictedEvent)
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val isEligible = SuggestedEventsManager.isEligibleEvents(predictedEvent)
        if (isProduction) {
            InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventFromSE(predictedEvent, buttonText)
        } else if (isEligible) {
            val parameters = Bundle()
            parameters.putString("event_name", predictedEvent)
            val dense = StringBuilder()
            for (value in denseFeatures) {
                dense.append(value).append(",")
            }
            val metadata = JSONObject()
            metadata.put("dense", dense.toString())
            metadata.put("button_text", buttonText)
            parameters.putString("metadata", metadata.toString())
            val request = GraphRequest.newPostRequest(
                null,
                String.format(Locale.US, "%s/suggested_events", FacebookSdk.getApplicationId()),
                null,
                null
            )
            request.parameters = parameters
            request.executeAndWait()
        }
    }
}
