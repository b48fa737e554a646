package account

/**
 * A click action of an account screen row (log out, delete the account): ThemedComposable kinds 8
 * and 9 hand it to the row's label as its click.
 */
interface AccountActions : () -> Unit
