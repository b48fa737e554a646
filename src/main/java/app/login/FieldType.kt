package app.login

/**
 * The kind of value a login or sign-up form field holds.
 */
enum class FieldType {
    FIRSTNAME,
    LASTNAME,
    EMAIL,
    PASSWORD,
    PHONE_NUMBER,
    DOB,
    NATIONALITY
}
