package advertising

/**
 * Pairs an integer code with an advertising id that may be null.
 */
class AdIdInfo {
    val code: Int
    val advertisingId: String?

    // kind 2 carries a version name with its code instead of an advertising id
    constructor(advertisingId: String, code: Int, kind: Int) {
        this.advertisingId = advertisingId
        this.code = code
    }

    /**
     * Only this constructor accepts a null advertising id.
     */
    constructor(code: Int, advertisingId: String?) {
        this.code = code
        this.advertisingId = advertisingId
    }
}
