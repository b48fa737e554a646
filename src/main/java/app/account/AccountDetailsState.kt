/*
 * Form state for the account details screen, including validation errors.
 */
package app.account

data class AccountDetailsState(
  val email: String,
  val firstName: String,
  val lastName: String,
  val phoneNumber: String,
  val hasChanged: Boolean,
  val isSubmitting: Boolean,
  val formErrors: List<AccountField>
)
