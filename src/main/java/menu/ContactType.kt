package menu

/** The ways the account menu's Contact entry offers to reach the store, in the order it lists them. */
enum class ContactType {
    Phone,
    WhatsApp,
    Email,
}
