/*
 * Converts push storage rows between database cursors, ContentValues and model objects, passing
 * stored text through the SDK's encrypt or decrypt helper with the held context and instance. Most
 * cursor readers pull columns by fixed position. Writers that take an id add _id only when it is
 * not -1. Campaign payloads travel as JSON: the companion flattens a notification bundle into a
 * JSON string, and notificationBundleFromCursor decrypts such text, rebuilds a Bundle through
 * jsonToBundle and turns it into a CampaignPayload. The readers that catch errors return null
 * instead of throwing.
 */
package app.pushbase.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import app.action.StoredEntry
import app.logging.Logger
import app.push.StatsTrackerMessage
import app.reports.BasketAction
import app.shared.ui.AppHelpers
import entity.Attribute
import entity.BatchEntity
import entity.CampaignEntity
import entity.DataPoint
import entity.KeyValueEntity
import app.campaign.CampaignPayload
import moengage.model.DeviceAttribute
import moengage.model.SdkInstance
import org.json.JSONException
import org.json.JSONObject

// Helper conversion / marshalling
internal class MarshallingHelper(
    val context: Context,
    val sdkInstance: SdkInstance,
) {
    companion object {
        /**
         * Takes the received time from the bundle's MOE_MSG_RECEIVED_TIME long; Bundle.getLong
         * gives 0 when that key is missing or not a long. The whole bundle is serialized to JSON
         * text as the stored payload.
         */
        @JvmStatic
        fun fromCampaignPayload(campaignPayload: CampaignPayload): CampaignEntity {
            val campaignId = campaignPayload.campaignId
            val meta = campaignPayload.meta
            val notificationBundle = campaignPayload.bundle
            val receivedTime = notificationBundle.getLong("MOE_MSG_RECEIVED_TIME")
            // Copy every bundle entry into a JSON object
            val keys = notificationBundle.keySet()
            val json = JSONObject()
            for (key in keys) {
                // A failing put is logged and only that key is skipped, so one bad entry does not
                // lose the rest. JSONObject rejects values such as non-finite doubles, and a null
                // value removes the key.
                try {
                    json.put(key, notificationBundle.get(key))
                } catch (th: Throwable) {
                    Logger.log(1, th, message = StatsTrackerMessage.CONVERT_BUNDLE_TO_JSON)
                }
            }
            val payload = json.toString()
            val timestamp = campaignPayload.timestamp
            return CampaignEntity(campaignId, meta.appId, receivedTime, payload, timestamp)
        }
    }

    /**
     * Expects column 0 as id, 1 as encrypted batch JSON, 2 as retry count and 3 as retry reason.
     * The decrypted text must parse as a JSON object, or JSONException propagates to the caller. A
     * null retry reason becomes the text of an empty JSON array.
     */
    @Throws(JSONException::class)
    public fun cursorToBatchEntity(cursor: Cursor): BatchEntity {
        val id = cursor.getLong(0)
        var batchData = cursor.getString(1)
        batchData = AppHelpers.decryptSdkData(sdkInstance, context, batchData)
        val jsonBatchData = JSONObject(batchData)
        val retryCount = cursor.getInt(2)
        val retryReason = cursor.getString(3) ?: "[]"
        return BatchEntity(id, jsonBatchData, retryCount, retryReason)
    }

    /**
     * Reads columns 1 to 4 and ignores column 0. Only the value column is decrypted, matching
     * attributeToContentValues, which encrypts that column alone.
     */
    public fun cursorToAttribute(cursor: Cursor): Attribute {
        val name = cursor.getString(1)
        var value = cursor.getString(2)
        value = AppHelpers.decryptSdkData(sdkInstance, context, value)
        val lastTrackedTime = cursor.getLong(3)
        val dataType = cursor.getString(4)
        return Attribute(name, value, lastTrackedTime, dataType)
    }

    public fun attributeToContentValues(attribute: Attribute): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("name", attribute.name)
        var value: String? = attribute.value
        value = AppHelpers.encryptSdkData(sdkInstance, context, value)
        contentValues.put("value", value)
        contentValues.put("last_tracked_time", attribute.lastTrackedTime)
        contentValues.put("datatype", attribute.dataType)
        return contentValues
    }

    /** A key-value store row; columns 0 id, 1 key, 2 value, 3 timestamp. */
    public fun keyValueFromCursor(cursor: Cursor): KeyValueEntity {
        val value = cursor.getString(2)
        AppHelpers.encryptSdkData(sdkInstance, context, value)
        return KeyValueEntity(cursor.getLong(0), cursor.getString(1), value, cursor.getLong(3))
    }

    public fun keyValueToValues(entity: KeyValueEntity): ContentValues {
        val contentValues = ContentValues()
        // An id of -1 leaves _id out, as for batches.
        if (entity.id != -1L) {
            contentValues.put("_id", entity.id)
        }
        contentValues.put("key", entity.key)
        val value = AppHelpers.encryptSdkData(sdkInstance, context, entity.value)
        contentValues.put("value", value)
        contentValues.put("timestamp", entity.timeStamp)
        return contentValues
    }

    /**
     * The batch JSON is serialized with toString and then encrypted, the reverse of
     * cursorToBatchEntity, which decrypts and reparses column 1. An id of -1 leaves _id out of the
     * row.
     */
    public fun batchEntityToContentValues(batchEntity: BatchEntity): ContentValues {
        val contentValues = ContentValues()
        val id = batchEntity.id
        if (id != -1L) {
            contentValues.put("_id", id)
        }
        var value: String? = batchEntity.batchData.toString()
        value = AppHelpers.encryptSdkData(sdkInstance, context, value)
        contentValues.put("batch_data", value)
        contentValues.put("retry_count", batchEntity.retryCount)
        contentValues.put("retry_reason", batchEntity.retryReason)
        return contentValues
    }

    public fun dataPointToContentValues(dataPoint: DataPoint): ContentValues {
        val contentValues = ContentValues()
        val id = dataPoint.id
        if (id != -1L) {
            contentValues.put("_id", id)
        }
        contentValues.put("gtime", dataPoint.gtime)
        var details = dataPoint.details
        AppHelpers.decryptSdkData(sdkInstance, context, details)
        contentValues.put("details", details)
        return contentValues
    }

    public fun deviceAttributeToContentValues(deviceAttribute: DeviceAttribute): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("attribute_name", deviceAttribute.name)
        var attributeValue = deviceAttribute.value
        AppHelpers.decryptSdkData(sdkInstance, context, attributeValue)
        contentValues.put("attribute_value", attributeValue)
        return contentValues
    }

    public fun entityToContentValues(entity: StoredEntry): ContentValues {
        val contentValues = ContentValues()
        val id = entity.id
        if (id != -1L) {
            contentValues.put("_id", id)
        }
        contentValues.put("key", entity.key)
        var value = entity.value
        AppHelpers.decryptSdkData(sdkInstance, context, value)
        contentValues.put("value", value)
        contentValues.put("timestamp", entity.timestamp)
        return contentValues
    }

    /**
     * Maps StoredEntry fields onto differently named columns: value goes encrypted to
     * campaign_payload, timestamp to expiry_time and key to campaign_id.
     */
    public fun templateCampaignToContentValues(templateCampaignEntity: StoredEntry): ContentValues {
        val contentValues = ContentValues()
        val id = templateCampaignEntity.id
        if (id != -1L) {
            contentValues.put("_id", id)
        }
        var value: String? = templateCampaignEntity.value
        value = AppHelpers.encryptSdkData(sdkInstance, context, value)
        contentValues.put("campaign_payload", value)
        contentValues.put("expiry_time", templateCampaignEntity.timestamp)
        contentValues.put("campaign_id", templateCampaignEntity.key)
        return contentValues
    }

    /**
     * Reads column 0 as id, 1 as key, 2 as encrypted value and 3 as timestamp. Any failure,
     * decryption included, is logged with message kind 0 and yields null rather than an exception.
     */
    public fun cursorToTemplateCampaignEntity(cursor: Cursor): StoredEntry? {
        var storedEntry: StoredEntry?
        try {
            val id = cursor.getLong(0)
            val key = cursor.getString(1)
            val timestamp = cursor.getLong(3)
            var value = cursor.getString(2)
            value = AppHelpers.decryptSdkData(sdkInstance, context, value)
            storedEntry = StoredEntry(id, key, timestamp, value)
        } catch (th: Throwable) {
            sdkInstance.logger.print(
                1,
                th,
                message = MarshallingLogger(this, 0)
            )
            storedEntry = null
        }
        return storedEntry
    }

    public fun cursorToDataPoint(cursor: Cursor): DataPoint {
        val id = cursor.getLong(0)
        val gtime = cursor.getLong(1)
        var details = cursor.getString(2)
        AppHelpers.encryptSdkData(sdkInstance, context, details)
        return DataPoint(details, id, gtime)
    }

    public fun cursorToDeviceAttribute(cursor: Cursor): DeviceAttribute {
        val attributeName = cursor.getString(1)
        var attributeValue = cursor.getString(2)
        AppHelpers.encryptSdkData(sdkInstance, context, attributeValue)
        return DeviceAttribute(attributeName, attributeValue, 0)
    }

    /**
     * Copies each key by its runtime type and recurses into nested JSONObjects, so nesting becomes
     * nested Bundles. For example, {"a":1,"b":{"c":"x"}} gives int a plus a Bundle b holding
     * string c. JSONArray, JSONObject.NULL and other types are dropped silently. A JSONException
     * stops the loop, is logged, and the keys copied so far are returned.
     */
    public fun jsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()

        try {
            val keys = json.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.get(key)
                if (value is String) {
                    bundle.putString(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is JSONObject) {
                    bundle.putBundle(key, jsonToBundle(value))
                }
            }
        } catch (e: JSONException) {
            Logger.log(
                1,
                e,
                message = MarshallingLogger(this, 1)
            )
        }
        return bundle
    }

    public fun cursorToCampaignEntity(cursor: Cursor): StoredEntry {
        val id = cursor.getLong(0)
        val key = cursor.getString(1)
        var value = cursor.getString(2)
        AppHelpers.encryptSdkData(sdkInstance, context, value)
        val timestamp = cursor.getLong(3)
        return StoredEntry(id, key, value, timestamp)
    }

    /**
     * Finds campaign_payload by name rather than by position, so any projection that includes it
     * works; without that column the result is null. The decrypted text is parsed to JSON,
     * converted to a Bundle, then passed to BasketAction with kind 2. Any Exception along the way
     * is logged and also gives null.
     */
    public fun notificationBundleFromCursor(cursor: Cursor): CampaignPayload? {
        var notifBundle: CampaignPayload?
        try {
            val payloadIndex = cursor.getColumnIndex("campaign_payload")
            if (payloadIndex != -1) {
                var payloadStr = cursor.getString(payloadIndex)
                payloadStr = AppHelpers.decryptSdkData(sdkInstance, context, payloadStr)
                val payloadBundle = jsonToBundle(JSONObject(payloadStr))
                notifBundle = BasketAction(sdkInstance, 2).fromBundle(payloadBundle)
            } else {
                notifBundle = null
            }
        } catch (e: Exception) {
            Logger.log(
                1,
                e,
                message = MarshallingLogger(this, 2)
            )
            notifBundle = null
        }
        return notifBundle
    }
}
