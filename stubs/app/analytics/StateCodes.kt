/**
 * Stands in for the measurement SDK's consent code parser (zzjc.zza(char), package-private in the
 * served play-services-measurement-impl) under the name app.adapter2.MultiAdapter uses: the one
 * character of a stored consent setting to its status, as the served parser maps it.
 */
package app.analytics

object StateCodes {
    /** '+' POLICY, '0' DENIED, '1' GRANTED; any other character UNINITIALIZED. */
    fun fromCode(code: Char): ConsentValue = when (code) {
        '+' -> ConsentValue.zzb
        '0' -> ConsentValue.zzc
        '1' -> ConsentValue.zzd
        else -> ConsentValue.zza
    }
}
