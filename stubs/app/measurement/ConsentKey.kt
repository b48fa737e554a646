/**
 * Stands in for the measurement SDK's consent type enum (obfuscated zzjc.zza in the served
 * play-services-measurement-impl, whose enum Kotlin cannot use): the consent types in the SDK's
 * order, each with its [key] in consent settings.
 */
package app.measurement

enum class ConsentKey(val key: String) {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization"),
}
