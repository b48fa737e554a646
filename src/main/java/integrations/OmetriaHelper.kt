package integrations

/**
 * The Ometria app key that MainApplication reads from resources, empty while Ometria is off, and
 * the purchased products that the analytics tracker collects until the basket is sent.
 */
object OmetriaHelper {
    var ometriaApp: String = ""

    val products: MutableList<l5.a_2> = mutableListOf()
}
