package app.measurement

/**
 * Where a consent setting came from, as the measurement SDK records it per consent type: each
 * source is written as its one-character [code] ('0' to '9', in this order) in the consent
 * string. The served SDK keeps the same sources under obfuscated names.
 */
enum class ConsentPurpose(val code: Char) {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9'),
}
