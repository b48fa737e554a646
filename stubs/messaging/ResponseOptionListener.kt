/*
 * Stand-in for Zendesk classic messaging's option-selection callback, which no registry serves:
 * told which [ResponseOption] the user picked.
 */
package messaging

/** Told when the user picks a reply option. */
fun interface ResponseOptionListener {
    fun onResponseOptionSelected(option: ResponseOption)
}
