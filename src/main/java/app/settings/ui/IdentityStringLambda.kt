/*
 * Returns its input unchanged wherever a string mapping is expected.
 */
package app.settings.ui

internal class IdentityStringLambda : Function1<String, String> {
    override fun invoke(text: String): String = text
}
