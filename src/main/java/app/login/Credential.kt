package app.login

/**
 * A filled-in field of the login and sign-up forms as the submit actions receive it: the form's
 * UserInputData, whose value is what the user typed.
 */
typealias Credential = UserInputData
