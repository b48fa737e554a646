/*
 * Stands in for Zendesk classic messaging's image picker (Belvedere's ImageStream, relocated as
 * presentation.Presenter; Zendesk is not served): the conversation composer's attachment source,
 * which app.tasks.ComponentFactory hands on to the composer's bundle. Nothing of it is called.
 */
package presentation

/** The attachment picker of the conversation screen. */
class Presenter
