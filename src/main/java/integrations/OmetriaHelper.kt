package integrations

/** The Ometria app key that MainApplication reads from resources; empty while Ometria is off. */
object OmetriaHelper {
    var ometriaApp: String = ""
}
