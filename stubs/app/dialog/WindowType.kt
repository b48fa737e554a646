/*
 * Stands in for the Facebook SDK's enum of dialog actions served on the gaming host "fb.gg"
 * (facebook-gamingservices, not served). Guess: its actions are not known here, so it lists none
 * and every action takes the SDK dialog domain.
 */
package app.dialog

enum class WindowType(val rawValue: String)
