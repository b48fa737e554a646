/**
 * Stands in for the measurement SDK's consent status under the name app.adapter2.MultiAdapter uses:
 * the served enum itself (play-services-measurement-impl's zzjb: zza UNINITIALIZED, zzb POLICY,
 * zzc DENIED, zzd GRANTED).
 */
package app.analytics

typealias ConsentValue = com.google.android.gms.measurement.internal.zzjb
