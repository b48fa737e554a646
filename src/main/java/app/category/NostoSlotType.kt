package app.category

/**
 * Which Nosto slot a [NostoSlot] list shows; written to a parcel by name.
 */
enum class NostoSlotType {
    RECOMMENDED,
    TRENDING,
}
