package app.login

/**
 * Why a form field's value was refused; the screen picks the message shown under the field.
 */
enum class FieldError {
    INVALID,
    TAKEN,
    EMAIL_FORMAT,
    PHONE_NUMBER_FORMAT,
    PHONE_NUMBER_LENGTH
}
