package addressedit

/** The fields of the address form, one per field of the customer's address. */
enum class AddressField {
    FirstName,
    LastName,
    AddressLine1,
    AddressLine2,
    City,
    Province,
    Zip,
    CountryCode,
    PhoneNumber,
}
