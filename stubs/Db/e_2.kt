/**
 * Stands in for the log-message lambdas of MoEngage's session and attribution (de)serializer under
 * the R8 name Db.e; MoEngage is not served. Each is the message logged with the failure of the
 * SharedUtilsKt function it names: [b] parseSourceAttribution, [c] attributionToJson, [e]
 * sessionToJson.
 */
package Db

object e_2 {
    @JvmField
    val b: Function0<String> = { "parseSourceAttribution(): failed to read the source attribution" }

    @JvmField
    val c: Function0<String> = { "attributionToJson(): failed to write the source attribution" }

    @JvmField
    val e: Function0<String> = { "sessionToJson(): failed to write the session" }
}
