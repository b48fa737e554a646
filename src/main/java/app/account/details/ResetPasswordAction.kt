package app.account.details

import app.account.AccountDetailsViewModel

/**
 * The account details screen's reset-password click: asks [viewModel] to send the password reset
 * mail to the customer's email. [kind] tells its two places apart (0 the buttons row, 1 the email
 * section); both do the same.
 */
class ResetPasswordAction(
    private val viewModel: AccountDetailsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.resetPassword()
    }
}
